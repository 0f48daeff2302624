/*
 * Keeps one ObjectBox store for the app and offers a box per entity type, plus helpers that put
 * records into it. init must run first, because store is lateinit and every box getter asks store
 * for its box on each access. Single-record helpers ignore null input. The list overloads differ:
 * some take a non-null list and others ignore null. putLocal also hands its argument to
 * BaseApp.vm.updateLocal.
 */
package com.bravalio.base_library.dbBox

import android.content.Context
import com.bravalio.base_library.base.BaseApp
import io.objectbox.Box
import io.objectbox.BoxStore

object ObjectBox {

    /**
     * Using any box before init throws UninitializedPropertyAccessException, since the property is
     * lateinit.
     */
    lateinit var store: BoxStore

    fun init(context: Context){
        // The application context is used, not the caller's, so the store is not bound to the
        // lifetime of the component that calls init.
        store = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }

    //User
    val boxUser: Box<dbUser> get() = store.boxFor(dbUser::class.java)

    fun putUser(user: dbUser?) {
        if (user != null)
            boxUser.put(user)
    }

    fun putUser(users: MutableList<dbUser>) {
        // This list overload takes no null, and an empty list writes nothing.
        boxUser.put(users)
    }

    //UserLoginInfo
    val boxUserLoginInfo: Box<dbUserLoginInfo> get() = store.boxFor(dbUserLoginInfo::class.java)

    fun putUserLoginInfo(userLoginInfo: dbUserLoginInfo?) {
        if (userLoginInfo != null)
            boxUserLoginInfo.put(userLoginInfo)
    }

    fun putUserLoginInfo(userLoginInfos: MutableList<dbUserLoginInfo>) {
        boxUserLoginInfo.put(userLoginInfos)
    }

    //ChildrenInfo
    val boxChildren: Box<dbChildrenInfo> get() = store.boxFor(dbChildrenInfo::class.java)

    fun putChildren(info: dbChildrenInfo?) {
        if (info != null)
            boxChildren.put(info)
    }

    fun putChildren(infos: MutableList<dbChildrenInfo>) {
        boxChildren.put(infos)
    }

    fun removeChildren(infos: MutableList<dbChildrenInfo>) {
        // Records are removed by their ids, and ids that are not stored are skipped.
        boxChildren.remove(infos)
    }

    //ChildrenService
    val boxChildrenService: Box<dbChildrenService> get() = store.boxFor(dbChildrenService::class.java)

    fun putChildrenService(service: dbChildrenService?) {
        if (service != null)
            boxChildrenService.put(service)
    }

    /**
     * Unlike the user and children list overloads, a null list is accepted here and ignored.
     */
    fun putChildrenService(services: List<dbChildrenService>?) {
        if (services != null)
            boxChildrenService.put(services)
    }

    //LocalInfo
    val boxLocalInfo: Box<dbLyLocalInfo> get() = store.boxFor(dbLyLocalInfo::class.java)

    fun putLocalInfo(info: dbLyLocalInfo?) {
        if (info != null)
            boxLocalInfo.put(info)
    }

    //AdInfo
    val boxAdInfo: Box<dbAdInfo> get() = store.boxFor(dbAdInfo::class.java)

    fun putAdInfo(info: dbAdInfo?) {
        if (info != null)
            boxAdInfo.put(info)
    }


    //Local
    val boxLocal: Box<DbLocalInfo> get() = store.boxFor(DbLocalInfo::class.java)

    fun putLocal(info: DbLocalInfo?) {
        if (info != null)
            boxLocal.put(info)
        // This call sits outside the null check, so a null info still reaches the view model even
        // though nothing is stored.
        BaseApp.vm.updateLocal(info)
    }

    //Expired
    val boxExpired: Box<DbExpired> get() = store.boxFor(DbExpired::class.java)

    fun putExpired(info: DbExpired?) {
        if (info != null)
            boxExpired.put(info)
    }

    //Extra
    val boxExtra: Box<DbStuConfigExtra> get() = store.boxFor(DbStuConfigExtra::class.java)

    fun putExtra(info: DbStuConfigExtra?) {
        if (info != null)
            boxExtra.put(info)
    }

   // Loading
    val boxLoading: Box<DbLoading> get() = store.boxFor(DbLoading::class.java)

    /**
     * A null list is ignored here, and the single-record overload below handles one record.
     */
    fun putLoading(info: MutableList<DbLoading>?) {
        if (info != null)
            boxLoading.put(info)
    }

    fun putLoading(info: DbLoading?) {
        if (info != null)
            boxLoading.put(info)
    }

}
