// Stand-in for LoadSir (com.kingja.loadsir:loadsir): only the members this app calls; not the original code.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A plain text page, built in code. The app shows it when loading failed; tapping it reloads.
 */
public class HintCallback extends Callback {
    private static final String HINT = "加载失败，点击重试";

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        TextView view = new TextView(context);
        view.setText(HINT);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF999999);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
