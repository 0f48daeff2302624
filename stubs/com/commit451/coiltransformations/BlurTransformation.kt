// Stand-in for coil-transformations (com.github.Commit451.coil-transformations): only the members this app calls; not the original code.
package com.commit451.coiltransformations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs the image: it is scaled down by [sampling], then blurred with three box-blur passes of [radius]
 * (about a Gaussian blur), in plain Kotlin on the pixels. [radius] is in 0 < radius <= 25.
 */
class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING
) : Transformation {

    init {
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
        require(sampling > 0) { "sampling must be > 0." }
    }

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = (input.width / sampling).toInt().coerceAtLeast(1)
        val height = (input.height / sampling).toInt().coerceAtLeast(1)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.scale(1 / sampling, 1 / sampling)
        canvas.drawBitmap(input, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))

        // The radius is cut to whole pixels, so a radius below 1, such as 0.5, returns the image
        // only scaled down and not blurred, unlike the library, whose RenderScript blur takes the
        // fractional radius as it is.
        val r = radius.toInt()
        if (r > 0) {
            val pixels = IntArray(width * height)
            output.getPixels(pixels, 0, width, 0, 0, width, height)
            val scratch = IntArray(pixels.size)
            repeat(3) {
                boxBlur(pixels, scratch, width, height, r, horizontal = true)
                boxBlur(scratch, pixels, width, height, r, horizontal = false)
            }
            output.setPixels(pixels, 0, width, 0, 0, width, height)
        }
        return output
    }

    /** One running-sum box blur along rows (or columns), clamping at the edges. */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = 2 * r + 1
        for (line in 0 until lines) {
            fun index(i: Int): Int {
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + c else c * width + line
            }
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            for (i in -r..r) {
                val p = src[index(i)]
                a += p ushr 24
                red += (p shr 16) and 0xFF
                green += (p shr 8) and 0xFF
                blue += p and 0xFF
            }
            for (i in 0 until length) {
                dst[index(i)] = ((a / window) shl 24) or ((red / window) shl 16) or
                    ((green / window) shl 8) or (blue / window)
                val outP = src[index(i - r)]
                val inP = src[index(i + r + 1)]
                a += (inP ushr 24) - (outP ushr 24)
                red += ((inP shr 16) and 0xFF) - ((outP shr 16) and 0xFF)
                green += ((inP shr 8) and 0xFF) - ((outP shr 8) and 0xFF)
                blue += (inP and 0xFF) - (outP and 0xFF)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BlurTransformation && radius == other.radius && sampling == other.sampling
    }

    override fun hashCode(): Int = 31 * radius.hashCode() + sampling.hashCode()

    override fun toString(): String = "BlurTransformation(radius=$radius, sampling=$sampling)"

    private companion object {
        const val DEFAULT_RADIUS = 10f
        const val DEFAULT_SAMPLING = 1f
    }
}
