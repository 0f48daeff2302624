package com.bravalio.base_library.dbBox

import android.content.Context
import com.bravalio.base_library.base.BaseApp
import io.objectbox.Box
import io.objectbox.BoxStore

object ObjectBox {

    /**
     * Must be set by init before any box accessor runs, or the lateinit access throws.
     */
    lateinit var store: BoxStore

    fun init(context: Context){
        // Uses the application context so the store does not hold on to the caller, such as an
        // Activity.
        store = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }

    //User
    fun getBoxUser(): Box<dbUser> = store.boxFor(dbUser::class.java)

    /**
     * A null user is skipped with no write. The other single-object put methods below follow the
     * same rule.
     */
    fun putUser(user: dbUser?) {
        if (user != null)
            getBoxUser().put(user)
    }

    fun putUser(users: MutableList<dbUser>) {
        getBoxUser().put(users)
    }

    //UserLoginInfo
    fun getBoxUserLoginInfo(): Box<dbUserLoginInfo> = store.boxFor(dbUserLoginInfo::class.java)

    fun putUserLoginInfo(userLoginInfo: dbUserLoginInfo?) {
        if (userLoginInfo != null)
            getBoxUserLoginInfo().put(userLoginInfo)
    }

    fun putUserLoginInfo(userLoginInfos: MutableList<dbUserLoginInfo>) {
        getBoxUserLoginInfo().put(userLoginInfos)
    }

    //ChildrenInfo
    fun getBoxChildren(): Box<dbChildrenInfo> = store.boxFor(dbChildrenInfo::class.java)

    fun putChildren(info: dbChildrenInfo?) {
        if (info != null)
            getBoxChildren().put(info)
    }

    fun putChildren(infos: MutableList<dbChildrenInfo>) {
        getBoxChildren().put(infos)
    }

    fun removeChildren(infos: MutableList<dbChildrenInfo>) {
        getBoxChildren().remove(infos)
    }

    //ChildrenService
    fun getBoxChildrenService(): Box<dbChildrenService> = store.boxFor(dbChildrenService::class.java)

    fun putChildrenService(service: dbChildrenService?) {
        if (service != null)
            getBoxChildrenService().put(service)
    }

    fun putChildrenService(services: MutableList<dbChildrenService>) {
        getBoxChildrenService().put(services)
    }

    //LocalInfo
    fun getBoxLocalInfo(): Box<dbLyLocalInfo> = store.boxFor(dbLyLocalInfo::class.java)

    fun putLocalInfo(info: dbLyLocalInfo?) {
        if (info != null)
            getBoxLocalInfo().put(info)
    }

    //AdInfo
    fun getBoxAdInfo(): Box<dbAdInfo> = store.boxFor(dbAdInfo::class.java)

    fun putAdInfo(info: dbAdInfo?) {
        if (info != null)
            getBoxAdInfo().put(info)
    }


    //Local
    fun getBoxLocal(): Box<DbLocalInfo> = store.boxFor(DbLocalInfo::class.java)

    /**
     * A non-null info is written first, then BaseApp.vm.updateLocal runs. It runs even for null,
     * so it receives null too.
     */
    fun putLocal(info: DbLocalInfo?) {
        if (info != null)
            getBoxLocal().put(info)
        BaseApp.vm.updateLocal(info)
    }

    //Expired
    fun getBoxExpired(): Box<DbExpired> = store.boxFor(DbExpired::class.java)

    fun putExpired(info: DbExpired?) {
        if (info != null)
            getBoxExpired().put(info)
    }

    //Extra
    fun getBoxExtra(): Box<DbStuConfigExtra> = store.boxFor(DbStuConfigExtra::class.java)

    fun putExtra(info: DbStuConfigExtra?) {
        if (info != null)
            getBoxExtra().put(info)
    }

   // Loading
    fun getBoxLoading(): Box<DbLoading> = store.boxFor(DbLoading::class.java)

    fun putLoading(info: MutableList<DbLoading>?) {
        if (info != null)
            getBoxLoading().put(info)
    }

    fun putLoading(info: DbLoading?) {
        if (info != null)
            getBoxLoading().put(info)
    }

}
