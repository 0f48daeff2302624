/*
 * Builds styled text piece by piece. The builder holds one pending piece of text plus its colour,
 * size proportion, typeface style and strikethrough. append and create both flush that piece into
 * the SpannableStringBuilder, add spans only for settings that differ from the defaults, then
 * reset them, so styles set after an append apply only to the newly appended text. Example:
 * getBuilder("A").setBold().append("12").setProportion(0.8f).create() gives "A12" with bold on
 * 0..1 and 80 % size on 1..3.
 */
package com.bravalio.base_library.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: each setter styles the current piece, append starts a new one.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        /**
         * Integer rather than int, so null can mean no colour span.
         */
        private Integer foregroundColor;
        private float proportion = 1f;
        private int style = Typeface.NORMAL;
        private boolean strikethrough;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setBold() {
            style = Typeface.BOLD;
            return this;
        }

        public Builder setBoldItalic() {
            style = Typeface.BOLD_ITALIC;
            return this;
        }

        public Builder setStrikethrough() {
            strikethrough = true;
            return this;
        }

        public Builder append(CharSequence text) {
            applyLast();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return builder;
        }

        private void applyLast() {
            int start = builder.length();
            // Null text is appended as empty, giving an empty range that shows nothing.
            builder.append(text == null ? "" : text);
            int end = builder.length();
            // Exclusive at both ends, so text inserted later at a piece's edges does not take its
            // style.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != null) builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            if (proportion != 1f) builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            if (style != Typeface.NORMAL) builder.setSpan(new StyleSpan(style), start, end, flag);
            if (strikethrough) builder.setSpan(new StrikethroughSpan(), start, end, flag);
            // The reset means a second create call appends nothing and adds no span.
            text = "";
            foregroundColor = null;
            proportion = 1f;
            style = Typeface.NORMAL;
            strikethrough = false;
        }
    }
}
