/*
 * Overrides MaskedImage's createMask with a black filled oval inscribed in the view's current
 * width and height, so the image shows as a circle when the view is square and as an ellipse
 * otherwise.
 */
package com.bravalio.base_library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 圆形图片
 */
public class CircularImage extends MaskedImage {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet set) {
        super(context, set);
    }

    public CircularImage(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    @Override
    public Bitmap createMask() {
        try {
            final Bitmap output = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(output);

            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);

            float mWidth = getWidth();
            float mHeight = getHeight();
            canvas.drawOval(new RectF(0f, 0f, mWidth, mHeight), paint);
            return output;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }
}
