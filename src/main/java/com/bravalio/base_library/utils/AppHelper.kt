/*
 * Acts as a process-wide singleton: init must run before getInstance, and getInstance throws
 * otherwise. Account state lives in ObjectBox as flags rather than as deletions. The current user
 * is the row with isDefault set, the remembered login is the row with isUsed set, and the children
 * are the rows whose parentId matches the current userId. The setters first clear the flag on
 * every row and then set it on exactly one. exitApp clears these flags, leaves all rows in place,
 * and writes an MMKV entry.
 */
package com.bravalio.base_library.utils

import android.content.Context
import android.content.pm.PackageManager
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbAdInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo_
import com.bravalio.base_library.dbBox.dbChildrenService_
import com.bravalio.base_library.dbBox.dbUser
import com.bravalio.base_library.dbBox.dbUserLoginInfo
import com.bravalio.base_library.dbBox.dbUserLoginInfo_
import com.bravalio.base_library.dbBox.dbUser_
import io.objectbox.query.QueryBuilder

class AppHelper private constructor(context: Context) {

    companion object {
        // 防止多线程访问导致sInstance为null
        @Volatile
        private var sInstance: AppHelper? = null

        /**
         * Only the first call creates the instance, so later calls are ignored even when they pass
         * a different Context.
         */
        @Synchronized
        fun init(context: Context) {
            if (sInstance == null) {
                sInstance = AppHelper(context.applicationContext)
            }
        }

        @Synchronized
        fun getInstance(): AppHelper {
            return sInstance ?: throw RuntimeException("必须先调用init方法")
        }
    }

    /**
     * Keeps the application context, so this long-lived singleton never holds an Activity.
     */
    val context = context.applicationContext

    //版本号
    val versionName: String?
        get() {
            // Returns "unknown" if the package lookup throws, and null if the package reports no
            // versionName.
            var version: String? = "unknown"
            try {
                val pm = context.packageManager
                val pi = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS)
                version = pi.versionName
            } catch (ignored: Exception) {
            }

            return version
        }

    var permissionList :String =""

    val packageName: String
        get() = context.packageName

    /**
     * Returns "" when no user is flagged isDefault, and the child queries below then filter by
     * that empty parentId.
     */
    val userId: String
        get() = userInfo()?.uid ?: ""

    val userName: String
        get() = userInfo()?.name ?: ""

    fun userInfo(): dbUser? {
        return ObjectBox.boxUser.query()
            .equal(dbUser_.isDefault, true)
            .build()
            .findFirst()
    }

    /**
     * Loads every user, clears isDefault on all of them and saves them, then marks the given user
     * as default and saves it. If the store already holds a row with the same uid, its tabId is
     * copied into the incoming object first. For example, with stored user A (tabId 2) and an
     * incoming A' with the same uid, A' is saved with tabId 2 and as the default.
     */
    fun setUserInfo(userInfo: dbUser?) {
        val userList = ObjectBox.boxUser.query().build().find()
        if (userList.isNotEmpty()) {
            Logger.d("setUserInfo -----> 存在")
            userList.forEach {
                it.isDefault = false
            }
            ObjectBox.putUser(userList)
            val savedUser = userList.find {
                it.uid == userInfo?.uid
            }

            //更新tabId
            if (savedUser != null) {
                userInfo?.tabId = savedUser.tabId
            }

            userInfo?.isDefault = true
            ObjectBox.putUser(userInfo)
            Logger.d("setUserInfo -----> 查无此人")
        } else {
            userInfo?.isDefault = true
            ObjectBox.putUser(userInfo)
        }
    }

    fun userLoginInfo(): dbUserLoginInfo? {
        return ObjectBox.boxUserLoginInfo.query()
            .equal(dbUserLoginInfo_.isUsed, true)
            .build()
            .findFirst()
    }

    /**
     * A stored row matches only when both name and password are equal. For example, with stored
     * (u1, p1), calling with (u1, p2) inserts a new row flagged isUsed, and the old row stays in
     * the store with isUsed false.
     */
    fun setUserLoginInfo(userName: String?, userPwd: String?) {
        val userList = ObjectBox.boxUserLoginInfo.query().build().find()
        if (userList.isNotEmpty()) {
            Logger.d("setUserLoginInfo -----> 存在")
            userList.forEach {
                it.isUsed = false
            }
            ObjectBox.putUserLoginInfo(userList)
            val savedLogin = userList.find {
                it.userLoginName == userName && it.userLoginPwd == userPwd
            }
            //如果记住的用户名不存在，则直接插入
            if (savedLogin == null) {
                val userLoginInfo = dbUserLoginInfo()
                userLoginInfo.userLoginName = userName
                userLoginInfo.userLoginPwd = userPwd
                userLoginInfo.isUsed = true
                ObjectBox.putUserLoginInfo(userLoginInfo)
            } else {
                savedLogin.isUsed = true
                ObjectBox.putUserLoginInfo(savedLogin)
            }
        } else {
            val userLoginInfo = dbUserLoginInfo()
            userLoginInfo.userLoginName = userName
            userLoginInfo.userLoginPwd = userPwd
            userLoginInfo.isUsed = true
            ObjectBox.putUserLoginInfo(userLoginInfo)
        }
    }

    /**
     * Compares parentId case-insensitively and takes the first default child. The service query
     * still runs when no child is found, but its result is then dropped by the null-safe
     * assignment.
     */
    val defaultChildren: dbChildrenInfo?
        get() {
            val parentId = userId
            val children =
                ObjectBox.boxChildren.query()
                    .equal(dbChildrenInfo_.parentId, parentId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .equal(dbChildrenInfo_.isDefault, true)
                    .build()
                    .findFirst()
            val service = ObjectBox.boxChildrenService.query()
                .equal(dbChildrenService_.childrenId, children?.id ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .find()

            children?.service = service

            return children
        }

    // 当前家长的所有孩子,各带其服务
    val childrenInfos: List<dbChildrenInfo>
        get() {
            val childrenList = ObjectBox.boxChildren.query()
                .equal(dbChildrenInfo_.parentId, userId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .find()
            childrenList.forEach {
                // Runs one service query per child, so the number of queries grows with the number
                // of children.
                it.service = ObjectBox.boxChildrenService.query()
                    .equal(dbChildrenService_.childrenId, it.id ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build()
                    .find()
            }
            return childrenList
        }

    /**
     * Never returns null: with no stored row it returns a new dbAdInfo, which is not saved.
     */
    val adInfo: dbAdInfo
        get() = ObjectBox.boxAdInfo.query().build().findFirst() ?: dbAdInfo()

    //退出所有将标记删除
    fun exitApp() {
        //用户login表标记删除
        userLoginInfo()?.apply {
            isUsed = false
        }.let {
            ObjectBox.putUserLoginInfo(it)
        }

        // Reads userId before the user's isDefault flag is cleared, because userId returns ""
        // after that and the children would no longer be found.
        val parentId = userId
        //用户表标记删除
        userInfo()?.apply {
            isDefault = false
        }.let {
            ObjectBox.putUser(it)
        }

        //孩子标记删除
        val childrenList = ObjectBox.boxChildren.query()
            .equal(dbChildrenInfo_.parentId, parentId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .find()
        if (childrenList.isNotEmpty()) {

            childrenList.forEach {
                it.isDefault = false
            }

            ObjectBox.putChildren(childrenList)
        }

        //广告标记删除--从在第一次进入app
        MMKV.defaultMMKV().encode("extra_showLaunchAd", "0")
    }
}
