/*
 * Displays the chart_test1 layout, binds its views with Butter Knife, then calls init as the last
 * setup step.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;

public class ChartTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_test1);
        ButterKnife.bind(this);
        init();
    }

    void init(){

    }
}
