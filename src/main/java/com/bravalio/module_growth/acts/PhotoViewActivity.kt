/*
 * Shows a swipeable pager of photos parsed from a JSON string, with a "current/total" counter, and
 * deletes the photo on screen when a String event asks for it. listStr, pos, photoType and isEdit
 * are filled before initData reads them. After that, mList backs the adapter, the counter and the
 * lookup of which photo to delete. Deletion sends the photo id to the server. On success the
 * screen posts a refresh event chosen by photoType and then closes.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.PhotoPagerAdapter
import com.bravalio.module_growth.databinding.ActivityPhotoViewBinding
import com.bravalio.module_growth.ui.PopupPhotoViewFromBottom
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class PhotoViewActivity : XYDBaseActivity<ActivityPhotoViewBinding>(), ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * JSON array text of UpImageInfo entries, parsed once in initData into mList.
     */
    var listStr: String? = null

    /**
     * Zero-based index of the photo shown first; the counter displays it plus one.
     */
    var pos: Int = 0

    var photoType: String? = null

    /**
     * When true, initData hides the edit control.
     */
    var isEdit: Boolean = false

    private var mList: List<UpImageInfo>? = null

    /**
     * Id of the photo whose deletion was last requested, taken from mList just before the request
     * is sent.
     */
    private var deletingPhotoId: String = ""
    /**
     * Registration happens here, while the layout is requested during setup, so delete can receive
     * events; onDestroy unregisters.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)

        return R.layout.activity_photo_view
    }

    override fun initData() {
        val listType = object : TypeToken<List<UpImageInfo>?>() {}.type
        mList = JsonUtil.toArrayTypeBean(listStr, listType)
        bindingView.pager.adapter = PhotoPagerAdapter(mList)
        bindingView.pager.currentItem = pos
        // The counter treats a null list as size 0; for example, pos 0 with three photos shows
        // "1/3".
        bindingView.tvIndex.text = "${pos + 1}/${mList?.size ?: 0}"

        if(isEdit){
            bindingView.tvEdit.visibility = View.GONE
        }
        bindingView.pager.addOnPageChangeListener(this)
    }

    override fun initListener() {
        bindingView.tvBack.setOnClickListener(this)
        bindingView.tvEdit.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_back -> {
                finish()
            }
            R.id.tv_edit -> {
                val popupPhotoViewFromBottom =
                    PopupPhotoViewFromBottom(me, 1)
                popupPhotoViewFromBottom.showPopupWindow()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


    }

    override fun onPageSelected(position: Int) {
        // Selecting position 2 of five photos shows "3/5". This line expects mList to be non-null
        // whenever pages exist.
        bindingView.tvIndex.text = "${position+1}/${mList!!.size}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Receives every String posted on EventBus, on the main thread. Only "deletePhoto" starts a
     * deletion; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(message: String) {
        if(message == "deletePhoto"){
            val current = bindingView.pager.currentItem
            // The photo under the pager's current item is the one that gets deleted.
            deletingPhotoId = mList!![current].id
            showLoading()
            deletePhoto(deletingPhotoId)
        }

    }

    private fun deletePhoto(id: String) {
        val params: MutableMap<String, String> = HashMap()
        params["id"] = id
        // The request runs on an IO thread and its result arrives on the main thread. RxLife ties
        // the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.deletePhoto(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(
                    allData: ResponseBody<JsonObject>,
                    code: Int
                ) {
                    // A resultCode of 0 means success. Any other code shows the server message as
                    // an error and leaves the screen open.
                    if (allData != null && allData.resultCode == 0) {
                        dismissLoading()
                        ToastUtil.success(allData.message)
                        // Kotlin's equals on a nullable String is null-safe, so a null photoType
                        // posts no refresh event.
                        if (photoType.equals("single")) {
                            EventBus.getDefault().post("refreshHandBookHomeActivity")
                        }
                        if(photoType.equals("list")){
                            EventBus.getDefault().post("refreshAlbumInfoActivity")
                        }
                        finish()
                    } else {
                        dismissLoading()
                        ToastUtil.error(allData?.message)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
