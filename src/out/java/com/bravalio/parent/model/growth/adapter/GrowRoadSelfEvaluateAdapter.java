/*
 * Lists growth items for self rating, with each row showing the item's name and five radio
 * buttons. The button matching the stored self rating is selected, and each new choice is written
 * back into the item as a value from 1 to 5. The choices are kept only in the item objects, and
 * every bind restores the check from them, so a row scrolled away and back shows its saved rating.
 */
package com.bravalio.parent.model.growth.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.GrowRoad;

import java.util.List;

public class GrowRoadSelfEvaluateAdapter extends BaseQuickAdapter<GrowRoad,BaseViewHolder>{

    public GrowRoadSelfEvaluateAdapter(int layoutResId, List<GrowRoad> data) {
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

        // check() on the group keeps a single button selected; ratings outside 1 to 5 clear the
        // group. The previous listener is removed first so it does not write to the previous item.
        radioGroup.setOnCheckedChangeListener(null);
        // For example, an item with self 4 checks rb4, while self 0 or 6 leaves the group with
        // nothing checked.
        switch (item.getSelf()) {
            case 1:
                radioGroup.check(R.id.rb1);
                break;
            case 2:
                radioGroup.check(R.id.rb2);
                break;
            case 3:
                radioGroup.check(R.id.rb3);
                break;
            case 4:
                radioGroup.check(R.id.rb4);
                break;
            case 5:
                radioGroup.check(R.id.rb5);
                break;
            default:
                radioGroup.clearCheck();
                break;
        }
        // The listener is attached only after the check is restored, so only user taps reach it.
        // It captures this bind's item and maps rb1 through rb5 to 1 through 5, and any other id
        // changes nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        item.setSelf(1);
                        break;
                    case R.id.rb2:
                        item.setSelf(2);
                        break;
                    case R.id.rb3:
                        item.setSelf(3);
                        break;
                    case R.id.rb4:
                        item.setSelf(4);
                        break;
                    case R.id.rb5:
                        item.setSelf(5);
                        break;
                }
            }
        });
    }
}
