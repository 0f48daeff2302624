/*
 * Provides the view_loading layout as a LoadSir callback, which LoadSir inflates when that state
 * is shown.
 */
package com.bravalio.base_library.loadSirCallback

import com.kingja.loadsir.callback.Callback
import com.bravalio.base_library.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_loading
    }
}
