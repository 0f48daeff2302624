/*
 * Handles the student configuration response. It parses the result into the fragment's mConfigBean
 * and requests student info when any of four fields is 1. It then copies six extra settings into
 * MMKV and may add a term-memory item to the home list. Finally it posts three EventBus strings.
 * The isNewPayment value written here is the one both VIP buy listeners read, and loading is
 * dismissed on success as well as in onFinish.
 */
package com.bravalio.module_home.fragments

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.StudentConfigBean
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_home.bean.HomeMultipleItem
import org.greenrobot.eventbus.EventBus

class StudentConfigObserver(
    private val fragment: HomeFragment,
    activity: XYDBaseActivity
) : RxObserver<ResponseBody<JsonObject>>(
    activity
) {


    override fun onSuccess(response: ResponseBody<JsonObject>?, code: Int) {
        fragment.dismissLoading()
        // A null response returns before any MMKV write or event post, so previously stored
        // settings stay in place.
        if (response == null) {
            return
        }
        Logger.json(
            JsonUtil.toJson(
                response
            )
        )
        // The result is parsed from its string form and replaces the previous mConfigBean. If the
        // parse yields null, every null-safe fallback below applies.
        fragment.mConfigBean = JsonUtil.toBean(
            response.result.toString(),
            StudentConfigBean::class.java
        )
        Logger.d("获取学生配置信息 " + fragment.mConfigBean)
        val configBean = fragment.mConfigBean
        // Any one of faceUrl, photoUrl, idCard or zzd equal to 1 is enough to trigger the request.
        // A null bean fails all four checks.
        if (configBean?.faceUrl == 1 || configBean?.photoUrl == 1 || configBean?.idCard == 1 || configBean?.zzd == 1) {
            fragment.getStudentInfo()
        }
        // Each missing extra is stored as a default: an empty string for launchAppUrl and csTel,
        // and "0" for the other four keys. A null MMKV skips every write.
        val mmkv = MMKV.defaultMMKV()
        mmkv?.let {
            // androidPayUri is stored under the key launchAppUrl, not under its own name.
            val payUrl: String = fragment.mConfigBean?.extra?.androidPayUri ?: ""
            mmkv.encode("launchAppUrl", payUrl)
        }
        mmkv?.let {
            val payUrl: String = fragment.mConfigBean?.extra?.csTel ?: ""
            mmkv.encode("csTel", payUrl)
        }
        mmkv?.let {
            val payUrl: String = fragment.mConfigBean?.extra?.isNewPayment ?: "0"
            mmkv.encode("isNewPayment", payUrl)
        }
        mmkv?.let {
            val hasWallet: String = fragment.mConfigBean?.extra?.hasWallet ?: "0"
            mmkv.encode("extra_hasWallet", hasWallet)
        }
        mmkv?.let {
            val showGrowth: String? = fragment.mConfigBean?.extra?.showGrowth ?: "0"
            mmkv.encode("extra_showGrowth", showGrowth)
        }
        mmkv?.let {
            // The key showTermMemery is written with the same spelling the bean uses. Readers must
            // match it exactly.
            val showGrowth: String? = fragment.mConfigBean?.extra?.showTermMemery ?: "0"
            mmkv.encode("showTermMemery", showGrowth)
        }
        // This reads the bean, not the stored value, so a null bean or any value other than "1"
        // adds nothing. The item is stamped one below orderTimesTamp, one above PayFlagObserver's
        // order item.
        if (fragment.mConfigBean?.extra?.showTermMemery == "1") {
            fragment.mList.add(
                HomeMultipleItem(
                    5,
                    fragment.orderTimesTamp - 1
                )
            )
            // The list is changed first. Only then do shortDESC, the adapter refresh and
            // xqbgHasProduct run, in this order.
            fragment.shortDESC()
            fragment.mAdapter?.notifyDataSetChanged()
            fragment.xqbgHasProduct()
        }

        // The posts run after all MMKV writes above, so subscribers that read these keys on
        // receipt see the new values.
        EventBus.getDefault().post("refreshCsTel")
        EventBus.getDefault().post("extra_hasWallet")
        EventBus.getDefault().post("extra_showGrowth")
    }

    /**
     * Dismisses loading on finish as well, which covers paths where onSuccess is not reached.
     */
    override fun onFinish() {
        fragment.dismissLoading()
    }


}
