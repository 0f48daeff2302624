// Stand-in for coil-transformations (com.github.Commit451.coil-transformations): only the members this app calls; not the original code.
package com.commit451.coiltransformations

import android.graphics.Bitmap

object Util {
    /** A config a software Canvas can draw into: the bitmap's own, ARGB_8888 for none or HARDWARE. */
    fun getSafeConfig(bitmap: Bitmap): Bitmap.Config {
        val config = bitmap.config
        return if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    }
}
