/*
 * Keeps shared app state: the local settings record, loaded at construction from the first
 * ObjectBox entry or a fresh DbLocalInfo, the children list with its default entry, and an integer
 * init state exposed as a read-only StateFlow starting at 0.
 */
package com.bravalio.base_library

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravalio.base_library.dbBox.DbLocalInfo
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 本地数据库配置
     */
    var dbLocal : DbLocalInfo? = ObjectBox.boxLocal.query().build().findFirst() ?: DbLocalInfo()

    /**
     * 所有用户集合
     */
    var childrenInfoList = mutableListOf<dbChildrenInfo>()


    /**
     * 默认用户
     */
    var defaultChild : dbChildrenInfo? = null
        private set

    /**
     * 是否初始化结束
     */
    private val _isADInitFlow = MutableStateFlow(0)
    val isADInitFlow: StateFlow<Int> = _isADInitFlow

    fun updateADInitState(newState: Int) {
        _isADInitFlow.value = newState
    }

    fun updateLocal(info: DbLocalInfo?){
        dbLocal = info
    }


    /**
     * Refills the same list object; defaultChild becomes the first entry with isDefault, or null
     * if none, e.g. [a, b*, c*] gives b.
     */
    fun updateChildrenList(list: List<dbChildrenInfo>?){
        childrenInfoList.clear()
        if (!list.isNullOrEmpty()) {
            childrenInfoList.addAll(list)
        }
        defaultChild = null
        if (childrenInfoList.isNotEmpty()) {
            defaultChild = childrenInfoList.firstOrNull{ it.isDefault }
        }
    }
}
