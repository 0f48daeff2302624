/*
 * A grid view that reports the full height of all its rows rather than the height its parent
 * offers.
 */
package com.bravalio.base_library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with the largest size value lets the grid measure every row; its
        // measured height is then copied into the layout params.
        int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        // 获取GridView对象的LayoutParams
        ViewGroup.LayoutParams params = getLayoutParams();
        // 设置高度
        params.height = getMeasuredHeight();
    }
}
