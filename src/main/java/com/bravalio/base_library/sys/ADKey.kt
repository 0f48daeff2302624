/*
 * Groups string identifiers as compile-time constants in one object. Because each is a const val,
 * its value is inlined wherever it is used, so code that reads these constants must be recompiled
 * after any value changes.
 */
package com.bravalio.base_library.sys

object ADKey {
    const val CSJ_APP_ID = "YOUR_CSJ_APP_ID"
    const val LY_APP_ID = "YOUR_LY_APP_ID"
    const val CSJ_BANNER_ID = "YOUR_CSJ_BANNER_ID"
    const val CSJ_SPLASH_ID = "YOUR_CSJ_SPLASH_ID"
    const val LY_SPLASH_ID = "YOUR_LY_SPLASH_ID"
    const val CSJ_AD3 = "YOUR_CSJ_AD3_ID"
    const val CSJ_AD4 = "YOUR_CSJ_AD4_ID"
    const val CSJ_AD5 = "YOUR_CSJ_AD5_ID"
    const val CSJ_AD6 = "YOUR_CSJ_AD6_ID"
    const val CSJ_AD7 = "YOUR_CSJ_AD7_ID"
    const val CSJ_AD8 = "YOUR_CSJ_AD8_ID"
    const val CSJ_AD9 = "YOUR_CSJ_AD9_ID"
    const val CSJ_AD10 = "YOUR_CSJ_AD10_ID"
    const val CSJ_AD11 = "YOUR_CSJ_AD11_ID"
}
