/*
 * Hosts the three main tabs (home, messages, my) in a ViewPager2 kept in step with a bottom
 * navigation bar, and runs the start-up work after login. initData builds the fragment list that
 * MyPagerAdapter2 reads, wires page changes back to the navigation menu, and starts network calls
 * that upload device info, fetch the user's permission list and check for a newer version. A newer
 * version opens a dialog whose confirm button starts an AppUpdater download. The onStart callback
 * of that download fills the progressBar and tvProgress fields, which updateProgress then writes
 * to. It also creates the notification channel, asks for notification permission on newer Android,
 * and needs two back presses to exit.
 */
package com.bravalio.parent.acts

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.JsonObject
import com.igexin.sdk.PushManager
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager
import com.king.app.updater.listener.DownloadListener
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.CheckUpdateBean
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ObjectUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.fragments.HomeFragment2
import com.bravalio.module_msg.fragments.MsgFragment2
import com.bravalio.module_my.fragments.MyFragment
import com.bravalio.parent.R
import com.bravalio.parent.databinding.ActivityHomeBinding
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class HomeActivity : XYDBaseActivity<ActivityHomeBinding>() {
    /**
     * Backing list for MyPagerAdapter2: the adapter returns these exact instances by index, so the
     * order added in initData (home, messages, my) must match positions 0, 1 and 2 used by the
     * navigation listener.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun initData() {
        //初始化Fragments
        val homeFragment2 = HomeFragment2()
        val msgFragment2 = MsgFragment2()
        val myFragment = MyFragment()

        // 添加到 fragments 列表中
        if (!fragments.contains(homeFragment2)) {
            fragments.add(homeFragment2)
        }
        if (!fragments.contains(msgFragment2)) {
            fragments.add(msgFragment2)
        }
        if (!fragments.contains(myFragment)) {
            fragments.add(myFragment)
        }
        
        // Marks the home tab as selected so the bar matches page 0, the page the pager shows
        // first.
        bindingView.navigation.selectedItemId = R.id.navigation_home

        //注册适配器
        bindingView.content.setAdapter(MyPagerAdapter2(supportFragmentManager, lifecycle))
        // With three pages, a limit of 3 keeps every tab's view alive beside the current one, so
        // switching tabs does not rebuild them.
        bindingView.content.offscreenPageLimit = 3
        bindingView.content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Runs for swipes as well as programmatic setCurrentItem calls, so this is the one
            // place that keeps the bottom bar in step with the pager.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 1 is the message tab; posting the "refreshMsgCenter" string on the
                // default EventBus asks any subscriber to reload it.
                if (position == 1) {
                    EventBus.getDefault().post("refreshMsgCenter")
                }
                // Menu item index equals page index, so page 2 checks the third item.
                bindingView.navigation.menu.getItem(position).setChecked(true)
            }
        })

        val appHelper = AppHelper.getInstance()
        val loginInfo = appHelper?.userLoginInfo()
        // Compares the stored login password with the fixed initial password. On a match it warns
        // the user and routes to "app/updatePassword", while the rest of initData still runs.
        if ("123456" == loginInfo?.userLoginPwd) {
            ToastUtil.warning("系统检测你的密码为初始密码，为了你的安全考虑，请及时修改密码")
            Router.with(me).hostAndPath("app/updatePassword").forward()
        }

        BaseApp.initBugly()
        BaseApp.initGeTui()
        requestUploadInstallId()
        requestPermission()
        // Runs in lifecycleScope, so the five-second wait is cancelled if the activity is
        // destroyed first. The login name is hashed with ObjectUtils.md5, and the same hash is
        // passed as both arguments to bindAlias.
        lifecycleScope.launch {
            delay(5.seconds)
            val aliasMd5 = ObjectUtils.md5(loginInfo?.userLoginName)
            Logger.i("个推别名设置加密结果:原始id = %s    加密后 = %s", loginInfo?.userLoginName, aliasMd5)
            PushManager.getInstance().bindAlias(me, aliasMd5, aliasMd5)
        }

        //判断是否开启通知权限
        isNotificationEnabled(this@HomeActivity)
        //检查更新
        requestUpdate()
    }

    override fun initListener() {
        bindingView.navigation.setOnItemSelectedListener(object : NavigationBarView.OnItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    // Tab ids map to fixed pager positions 0, 1 and 2. Changing the page then
                    // fires onPageSelected, which re-checks the same menu item.
                    R.id.navigation_home -> bindingView.content.setCurrentItem(0)
                    R.id.navigation_msg -> {
                        // Tapping the message tab posts the refresh here, and onPageSelected posts
                        // it again when the page actually changes to 1.
                        EventBus.getDefault().post("refreshMsgCenter")
                        bindingView.content.setCurrentItem(1)
                    }
                    R.id.navigation_my -> bindingView.content.setCurrentItem(2)
                }
                // Returning true lets the bar show the tapped item as selected.
                return true
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 向平台上传设备信息
     */
    private fun requestUploadInstallId() {
        // The user id falls back to an empty string when there is no AppHelper instance or id.
        // Build.FINGERPRINT is sent as the installation id.
        val params: MutableMap<String, String> = HashMap()
        params["id"] = AppHelper.getInstance()?.userId ?:""
        params["installationId"] = Build.FINGERPRINT
        params["deviceType"] = "Android"
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.UPDATE_DEVICE_ID, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                // The reply is not used; only the side effect on the server matters here.
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                }
            })
    }
    /**
     * 请求权限接口，返回用户所有权限
     */
    private fun requestPermission() {
        // lifeOnMain ties the request to this activity's lifecycle and delivers results on the
        // main thread. The school id comes from the view model's default child and may be null.
        RxHttp.postJson(BaseAppServerUrl.getAppServerUrl() + UrlPaths.GET_USER_PERMISSION)
            .add("uid", AppHelper.getInstance()?.userId)
            .add("schId", BaseApp.getVm().defaultChild?.schId)
            .toObservableResultResp<HashMap<String?, String?>?>(typeOf<HashMap<String?, String?>?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<HashMap<String?, String?>?>>() {
                override fun onFail(e: Throwable) {
                }

                override fun onSuccess(data: ResponseBean<HashMap<String?, String?>?>) {
                    // Only a non-null result updates the stored list. A missing "permissionList"
                    // key stores an empty string, and a failed call leaves the previous value in
                    // place.
                    if (data.result != null) {
                        AppHelper.getInstance()?.permissionList = data.result?.get("permissionList") ?:""
                    }
                }
            })
    }
    /**
     * 检查更新
     */
    private fun requestUpdate() {
        // Sends the platform type and the fixed software code 341 that the server reply is
        // compared against below.
        RxHttp.get("http://api.app.example/info/app/conf/version/list")
            .add("platformType", "3")
            .add("softwareCode", 341)
            .toObservableResultResp<CheckUpdateBean?>(typeOf<CheckUpdateBean?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<CheckUpdateBean?>>() {
                override fun onFail(e: Throwable) {

                }

                override fun onSuccess(data: ResponseBean<CheckUpdateBean?>) {
                    // A dialog appears only for code 0, a non-null payload and a higher server
                    // code. A reply of 342 shows it; a null softwareCode falls back to 1 and never
                    // does.
                    if (data.code == 0 && (data.data != null) && ((data.data?.softwareCode ?:1) > 341)) {
                        showUpdateDialog(data.data)
                    }
                }
            })
    }

    /**
     * When updateType is "1" the cancel button is hidden, leaving only the confirm action, which
     * starts downloadApk2.
     */
    private fun showUpdateDialog(bean: CheckUpdateBean?) {
        val config = AppDialogConfig(me)
        config.setTitle("版本更新")
            .setContent(bean?.description ?:"")
            .setConfirm("立即更新")
            .setCancel("暂不更新")
            .setHideCancel("1" == bean?.updateType)
            .setOnClickConfirm(View.OnClickListener { downloadApk2(bean) })
        AppDialog.showDialog(config)
    }

    /**
     * Downloads the APK through AppUpdater using the OkHttp manager. A missing version code is
     * passed as -1 and a missing URL as an empty string.
     */
    private fun downloadApk2(bean: CheckUpdateBean?) {
        AppUpdater.Builder(me)
            .setUrl(bean?.softwareUrl ?:"")
            .setFilename("青青蓝_"+bean?.softwareVersion+"."+bean?.softwareCode.toString()+".apk")
            .setVersionCode(bean?.softwareCode ?:-1)
            .setHttpManager(OkHttpManager.getInstance())
            .setDownloadListener(object : DownloadListener {
                // Builds the progress dialog from the shared layout and saves its views into the
                // fields that updateProgress writes to. This must happen before the first
                // onProgress call.
                override fun onStart(url: String) {
                    val config: AppDialogConfig = AppDialogConfig(me, com.bravalio.base_library.R.layout.dialog_progress)
                    tvProgress = config.findView<TextView>(com.bravalio.base_library.R.id.tvProgress)
                    progressBar = config.findView<ProgressBar>(com.bravalio.base_library.R.id.progressBar)
                    AppDialog.showDialog(me, config, false)
                }

                override fun onProgress(progress: Long, total: Long) {
                    updateProgress(progress, total)
                }

                // Each way the download ends (success, error or cancel) dismisses the progress
                // dialog and shows a matching toast.
                override fun onSuccess(file: File) {
                    AppDialog.dismissDialog()
                    ToastUtil.success("下载成功")
                }

                override fun onError(cause: Throwable) {
                    AppDialog.dismissDialog()
                    ToastUtil.error("下载出错")
                }

                override fun onCancel() {
                    AppDialog.dismissDialog()
                    ToastUtil.info("取消下载")
                }
            })
            .build()
            .start()
    }

    /**
     * Set only in the download onStart callback. They stay null until then, so the safe calls in
     * updateProgress do nothing before a download begins.
     */
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null
    /**
     * Multiplies before dividing in Long arithmetic so small ratios are not truncated. For
     * example, 512 of 2048 bytes gives 512*100/2048 = 25%. An unknown or zero total shows the
     * "fetching data" text instead.
     */
    private fun updateProgress(progress: Long, total: Long) {
        if (progress > 0 && total > 0) {
            val max: Int = 100
            val num = (progress * max / total).toInt()
            tvProgress?.setText("正在下载… " + num + "%")
            progressBar?.setProgress(num)
        } else {
            tvProgress?.setText("正在获取下载数据…")
        }
    }

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms of the last recorded press finishes the activity
            // and ends the process. Otherwise the press time is recorded and the hint is shown.
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                finish()
                System.exit(0)
            } else {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Kept in a field so the request built in isNotificationEnabled stays reachable after that
     * method returns.
     */
    private var easyPermission: EasyPermission? = null

    private fun isNotificationEnabled(context: Context) {
        //适配安卓8.0通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0 (API 26). Creating one that already exists with
            // the same id is allowed, so calling this on every start is harmless.
            val chan1 = NotificationChannel("xyd_parent_gt", "门禁考勤", NotificationManager.IMPORTANCE_DEFAULT)
            chan1.setDescription("用于接收门禁考勤等消息")
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(chan1)
        }
        try {
            // The check is wrapped in try/catch; any exception is only printed, and initData
            // carries on.
            val isOpen = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (!isOpen) {
                // The runtime POST_NOTIFICATIONS permission exists only from API 33. Below that,
                // disabled notifications lead to no request at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Request code 1024 tags this request. Automatic opening of the app details
                    // page is turned off, and every result callback only logs.
                    easyPermission = EasyPermission.build().mRequestCode(1024)
                        .mPerms("android.permission.POST_NOTIFICATIONS")
                        .setAutoOpenAppDetails(false)
                        .mResult( object : EasyPermissionResult() {
                            override fun onPermissionsAccess(requestCode: Int) {
                                super.onPermissionsAccess(requestCode)
                                Logger.d("通知权限已允许")
                            }
                            override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
                                super.onPermissionsDismiss(requestCode, permissions)
                                Logger.d("通知权限被拒绝")
                            }
                            override fun onDismissAsk(
                                requestCode: Int,
                                permissions: MutableList<String>
                            ): Boolean {
                                Logger.d("通知权限被拒绝并禁止再次询问1")
                                return super.onDismissAsk(requestCode, permissions)
                            }
                        })
                    easyPermission?.requestPermission()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an intent for this app's notification settings page and starts it in a new task.
     */
    private fun gotoSet() {
        val localIntent = Intent()
        //直接跳转到应用通知设置的代码：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            localIntent.putExtra("app_package", packageName)
            localIntent.putExtra("app_uid", getApplicationInfo().uid)
        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(localIntent)
    }

    /**
     * Inner class, so it reads the activity's fragments list directly; item count and positions
     * follow that list.
     */
    private inner class MyPagerAdapter2(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
