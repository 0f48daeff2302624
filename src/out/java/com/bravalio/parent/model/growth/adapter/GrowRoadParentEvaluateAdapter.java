/*
 * Lists growth items for parent rating, with each row showing the item's name and five radio
 * buttons. The button matching the stored parent rating is checked on bind, and the user's new
 * choice is written back into the item as a value from 1 to 5. Because rows are recycled, the
 * listener is detached before the check is restored and then attached afresh for the current item.
 */
package com.bravalio.parent.model.growth.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.GrowRoad;

import java.util.List;

public class GrowRoadParentEvaluateAdapter extends BaseQuickAdapter<GrowRoad,BaseViewHolder>{

    public GrowRoadParentEvaluateAdapter(int layoutResId, List<GrowRoad> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GrowRoad item) {
        helper.setText(R.id.tv_title,item.getName());
        RadioGroup radioGroup = (RadioGroup) helper.getView(R.id.radio_group);
        RadioButton rb1 = (RadioButton) helper.getView(R.id.rb1);
        RadioButton rb2 = (RadioButton) helper.getView(R.id.rb2);
        RadioButton rb3 = (RadioButton) helper.getView(R.id.rb3);
        RadioButton rb4 = (RadioButton) helper.getView(R.id.rb4);
        RadioButton rb5 = (RadioButton) helper.getView(R.id.rb5);

        // Without this, checking a button below would fire the listener left from the row's
        // previous item and overwrite that item's parent rating with this row's value.
        radioGroup.setOnCheckedChangeListener(null);
        // Ratings outside 1 to 5 clear the radio buttons.
        switch (item.getParent()) {
            case 1:
                // Checking a button inside a RadioGroup unchecks its siblings, so only one rating
                // button stays on.
                rb1.setChecked(true);
                break;

            case 2:
                rb2.setChecked(true);
                break;
            case 3:
                rb3.setChecked(true);
                break;
            case 4:
                rb4.setChecked(true);
                break;
            case 5:
                rb5.setChecked(true);
                break;
            default:
                radioGroup.clearCheck();
                break;
        }
        // The new listener captures this bind's item, so later taps update only that item; for
        // example, tapping rb3 sets parent to 3. A checked id other than rb1 to rb5, such as -1
        // from a cleared group, leaves the rating unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        item.setParent(1);
                        break;
                    case R.id.rb2:
                        item.setParent(2);
                        break;
                    case R.id.rb3:
                        item.setParent(3);
                        break;
                    case R.id.rb4:
                        item.setParent(4);
                        break;
                    case R.id.rb5:
                        item.setParent(5);
                        break;
                }
            }
        });
    }
}
