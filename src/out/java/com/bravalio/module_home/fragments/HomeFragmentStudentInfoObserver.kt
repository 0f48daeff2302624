/*
 * Handles the student-info response for HomeFragment by parsing the body into a StudentSelectBean
 * and deciding whether the fragment's list gets one more type-3 item. An item is added when
 * parsing yields null, or when any field the fragment's mConfigBean marks with 1 (face, photo, ID
 * card, zzd) is empty in the bean. Each addition is followed by shortDESC and an adapter refresh.
 * mConfigBean is read with !!, so it must be set before a non-null bean arrives. onFinish hides
 * the fragment's loading indicator.
 */
package com.bravalio.module_home.fragments

import android.text.TextUtils
import com.google.gson.JsonObject
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.module_home.bean.HomeMultipleItem
import com.bravalio.module_home.bean.StudentSelectBean

class HomeFragmentStudentInfoObserver(
    private val fragment: HomeFragment,
    activity: XYDBaseActivity
) : RxObserver<ResponseBody<JsonObject>>(activity) {


    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
        val bean = JsonUtil.toBean(response, StudentSelectBean::class.java)
        if (bean == null) {
            // The second value is orderTimesTamp minus 3; for example, 100 gives 97.
            fragment.mList.add(HomeMultipleItem(3, fragment.orderTimesTamp - 3))
            fragment.shortDESC()
            fragment.mAdapter?.notifyDataSetChanged()
        } else {
            val isFaceContinue =
                if (fragment.mConfigBean!!.faceUrl == 1 && TextUtils.isEmpty(bean.faceUrl)) {
                    true
                } else false

            val isPhotoUrlContinue =
                if (fragment.mConfigBean!!.photoUrl == 1 && TextUtils.isEmpty(bean.photoUrl)) {
                    true
                } else false

            val isIdCardContinue =
                if (fragment.mConfigBean!!.idCard == 1 && TextUtils.isEmpty(bean.idCardNo)) {
                    true
                } else false

            val isZzdContinue =
                if (fragment.mConfigBean!!.zzd == 1 && ObjectHelper.isEmpty(bean.zzd)) {
                    true
                } else false

            // One missing required field is enough to add the item; if every check passes, the
            // list and adapter are left untouched.
            if (isFaceContinue || isPhotoUrlContinue || isIdCardContinue || isZzdContinue) {
                fragment.mList.add(HomeMultipleItem(3, fragment.orderTimesTamp - 3))
                fragment.shortDESC()
                fragment.mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onFinish() {
        fragment.dismissLoading()
    }

}
