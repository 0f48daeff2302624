/*
 * Masks a bitmap with a drawable resource. The drawable is rendered into a new bitmap of its own
 * intrinsic size, then the input is scaled to cover that area, centered, and drawn on top with a
 * source-in blend, so the result keeps input pixels only where the mask is painted. The cache key,
 * equals and hashCode depend only on the drawable resource id.
 */
package com.commit451.coiltransformations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import coil.size.Size
import coil.transform.Transformation

/**
 * Scale the image to cover the mask drawable and mask the image with it
 */
class MaskTransformation(
        private val context: Context,
        val maskDrawableRes: Int) : Transformation {

    companion object {
        private val paint: Paint

        init {
            paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // SRC_IN keeps the input only where the mask already has alpha, taking the mask's
            // alpha; this one paint is shared by every instance.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Cache identifiers must be unique, so we use the name of the transformation class.
     */
    override val cacheKey: String = MaskTransformation::class.java.name + "-" + maskDrawableRes

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val maskDrawable = getMaskDrawable(context, maskDrawableRes)
        maskDrawable.setBounds(0, 0, maskDrawable.intrinsicWidth, maskDrawable.intrinsicHeight)

        val mask = Bitmap.createBitmap(maskDrawable.intrinsicWidth, maskDrawable.intrinsicHeight, Util.getSafeConfig(input))
        val canvas = Canvas(mask)
        maskDrawable.draw(canvas)

        val widthRatio = maskDrawable.intrinsicWidth / input.width.toFloat()
        val heightRatio = maskDrawable.intrinsicHeight / input.height.toFloat()
        // The larger ratio makes the image cover the mask. A 100x50 input under a 200x200 mask
        // gives ratios 2 and 4, so scale is 4, and the image is drawn 400x200 at x = -100, y = 0.
        val scale = Math.max(widthRatio, heightRatio)
        val updatedWidth = input.width * scale
        val updatedHeight = input.height * scale
        val x = (maskDrawable.intrinsicWidth - updatedWidth) / 2
        val y = (maskDrawable.intrinsicHeight - updatedHeight) / 2
        canvas.drawBitmap(input, null, RectF(x, y, x + updatedWidth, y + updatedHeight), paint)

        return mask
    }

    private fun getMaskDrawable(context: Context, maskId: Int): Drawable {
        // A null drawable for the id becomes an IllegalArgumentException.
        return ResourcesCompat.getDrawable(context.resources, maskId, null)
                ?: throw IllegalArgumentException("maskId is invalid")
    }

    override fun equals(other: Any?): Boolean {
        val transformation = other as? MaskTransformation
        return transformation != null && transformation.maskDrawableRes == maskDrawableRes
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }
}
