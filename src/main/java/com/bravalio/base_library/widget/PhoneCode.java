/*
 * Shows the text of one EditText, from the inflated phone_code layout, as single characters in
 * four TextViews. A text watcher copies the characters after every change: box i gets character i,
 * boxes past the end of the text are cleared, and characters after the fourth are not shown.
 * getPhoneCode reads the EditText directly, so it returns the whole text whatever its length.
 */
package com.bravalio.base_library.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravalio.base_library.R;

/**
 * Entry of a four-digit SMS code: one hidden input, each digit shown in its own box.
 */
public class PhoneCode extends FrameLayout {
    private final EditText etCode;
    private final TextView[] boxes;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this FrameLayout before the findViewById calls, because those
        // ids are looked up among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.phone_code, this, true);
        etCode = findViewById(R.id.et_code);
        boxes = new TextView[]{findViewById(R.id.tv_code1), findViewById(R.id.tv_code2),
                findViewById(R.id.tv_code3), findViewById(R.id.tv_code4)};
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // For example, the text "12" gives the boxes "1", "2", "", "". Deleting a
                    // character clears its box on the next change.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }

    /**
     * The digits entered so far.
     */
    public String getPhoneCode() {
        return etCode.getText().toString();
    }
}
