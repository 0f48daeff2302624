// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.xiaojinzi.component.support.Inject
import java.lang.ref.WeakReference

/**
 * Entry point: init(debug, config) once from Application.onCreate, then register the module
 * tables with ModuleManager.registerArr(...). inject(target) fills a page's fields through its
 * generated <Class>_Inject class.
 */
object Component {

    private var config: Config? = null

    var isDebug: Boolean = false
        private set

    /** Live activities, oldest first; Router.with() without a context starts from the top one. */
    private val activities = ArrayList<WeakReference<Activity>>()

    /** Inject class per target class; null when the target class has none. */
    private val injectCache = HashMap<Class<*>, Inject<Any>?>()

    @JvmStatic
    fun init(isDebug: Boolean, config: Config) {
        val oldApplication = this.config?.application
        this.isDebug = isDebug
        this.config = config
        if (oldApplication !== config.application) {
            oldApplication?.unregisterActivityLifecycleCallbacks(ActivityTracker)
            synchronized(activities) { activities.clear() }
            config.application.registerActivityLifecycleCallbacks(ActivityTracker)
        }
    }

    @JvmStatic
    fun requiredConfig(): Config =
        config ?: throw IllegalStateException("Component.init(debug, config) has not been called")

    /** Fills the target's fields from its arguments; a class without an _Inject class is left alone. */
    @JvmStatic
    fun inject(target: Any) {
        val inject = findInject(target.javaClass) ?: return
        inject.injectAttrValue(target)
        inject.injectService(target)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findInject(targetClass: Class<*>): Inject<Any>? = synchronized(injectCache) {
        if (injectCache.containsKey(targetClass)) return injectCache[targetClass]
        val inject = try {
            Class.forName(targetClass.name + "_Inject", true, targetClass.classLoader)
                .getDeclaredConstructor().newInstance() as Inject<Any>
        } catch (e: ClassNotFoundException) {
            null
        }
        injectCache[targetClass] = inject
        inject
    }

    /** The most recently created Activity that is still alive and not finishing, if any. */
    internal fun topActivity(): Activity? = synchronized(activities) {
        activities.asReversed().firstNotNullOfOrNull { ref -> ref.get()?.takeUnless { it.isFinishing } }
    }

    private object ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            synchronized(activities) { activities.add(WeakReference(activity)) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
