package com.bravalio.base_library.loadSirCallback

import com.kingja.loadsir.callback.Callback
import com.bravalio.base_library.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_empty
    }
}
