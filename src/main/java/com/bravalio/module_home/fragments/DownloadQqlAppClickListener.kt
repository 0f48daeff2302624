/*
 * On click, starts downloading the new app from the bean's software URL and closes the update
 * dialog.
 */
package com.bravalio.module_home.fragments

import android.view.View
import com.king.app.dialog.AppDialog
import com.king.app.updater.AppUpdater
import com.bravalio.module_home.bean.QqlCheckUpdateBean

/**
 * 点击下载新app的监听
 */
class DownloadQqlAppClickListener(private val fragment : HomeFragment2, private val bean : QqlCheckUpdateBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null softwareUrl is passed to the updater as an empty string.
        AppUpdater.Builder(fragment.mActivity)
            .setUrl_2(bean.softwareUrl?:"")
            .build()
            .start()
        // The dialog is dismissed right after the download starts, without waiting for it to
        // finish.
        AppDialog.dismissDialog()
    }
}
