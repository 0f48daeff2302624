/*
 * Implements ARouter's DegradeService so that a lost route and the service's init each only write
 * a debug log; no fallback navigation happens.
 */
package com.bravalio.parent

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.DegradeService
import com.orhanobut.logger.Logger

class DegradeServiceImpl :DegradeService {


    override fun onLost(context: Context?, postcard: Postcard?) {
        Logger.d("DegradeServiceImpl_onLost")
    }

    override fun init(context: Context?) {
        Logger.d("DegradeServiceImpl_init")
    }
}
