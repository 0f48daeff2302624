// Stand-in for SuperTextView's SuperButton (com.github.lygttpod:SuperTextView): only the members this app calls; not the original code.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app uses SuperButton only as a Button declared in its layouts (text, background, clicks
 * come from the standard Button attributes and methods).
 */
public class SuperButton extends Button {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
