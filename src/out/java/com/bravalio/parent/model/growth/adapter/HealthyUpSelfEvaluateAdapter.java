/*
 * Binds each self-evaluation entry as a title plus a five-button radio group, and keeps the
 * entry's self value in step with the checked button. When a row is bound, the stored value, a
 * string from "1" to "5", selects the matching button. Checking a button later writes its number
 * back into the same item, so the list data itself holds the answers.
 */
package com.bravalio.parent.model.growth.adapter;

import android.support.annotation.Nullable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.HealthyUp;

import java.util.List;

/**
 * Describe: 自我评价
 */
public class HealthyUpSelfEvaluateAdapter extends BaseQuickAdapter<HealthyUp.ChildSubBean, BaseViewHolder> {

    public HealthyUpSelfEvaluateAdapter(int layoutResId, @Nullable List<HealthyUp.ChildSubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HealthyUp.ChildSubBean item) {
         helper.setText(R.id.tv_title, item.getName());
        RadioGroup radioGroup = helper.getView(R.id.radio_group);
        RadioButton rb1 = helper.getView(R.id.rb1);
        RadioButton rb2 = helper.getView(R.id.rb2);
        RadioButton rb3 = helper.getView(R.id.rb3);
        RadioButton rb4 = helper.getView(R.id.rb4);
        RadioButton rb5 = helper.getView(R.id.rb5);

        // The listener is detached first because rows are recycled: the old listener still points
        // at the previous item, and clearing or checking buttons here would otherwise overwrite
        // that item's value.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();

        // Maps the stored value to its button, e.g. "3" checks rb3. Any other value leaves every
        // button unchecked.
        switch (item.getSelf() == null ? "" : item.getSelf()) {
            case "1":
                rb1.setChecked(true);
                break;
            case "2":
                rb2.setChecked(true);
                break;
            case "3":
                rb3.setChecked(true);
                break;
            case "4":
                rb4.setChecked(true);
                break;
            case "5":
                rb5.setChecked(true);
                break;
        }

        // Attached only after the restore, so only user taps reach it. A checked id that matches
        // none of the five buttons leaves the value unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        item.setSelf("1");
                        break;
                    case R.id.rb2:
                        item.setSelf("2");
                        break;
                    case R.id.rb3:
                        item.setSelf("3");
                        break;
                    case R.id.rb4:
                        item.setSelf("4");
                        break;
                    case R.id.rb5:
                        item.setSelf("5");
                        break;
                }
            }
        });


    }
}
