// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.impl

import android.util.Log
import android.net.Uri
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.error.ignore.InterceptorNotFoundException
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Registry of the module tables. Call after Component.init(...):
 * ModuleManager.registerArr("app", "base", ...) loads com.xiaojinzi.component.impl.AppModuleGenerated,
 * BaseModuleGenerated, ... by reflection.
 */
object ModuleManager {

    private class Registered(
        val module: ModuleImpl,
        val routes: Map<String, RouterBean>,
        val regexRoutes: List<Pair<Regex, RouterBean>>,
        val namedInterceptors: Map<String, KClass<out RouterInterceptor>>,
        val globalInterceptors: List<Pair<Int, RouterInterceptor>>,
    )

    /** Sorted by module priority, highest first. */
    private var modules: List<Registered> = emptyList()

    @JvmStatic
    fun registerArr(vararg moduleNames: String) {
        for (name in moduleNames) {
            register(name)
        }
    }

    /** "app" -> com.xiaojinzi.component.impl.AppModuleGenerated */
    @JvmStatic
    fun register(moduleName: String) {
        val className = ModuleImpl::class.java.name.substringBeforeLast('.') + "." +
            moduleName.replaceFirstChar { it.titlecase(Locale.ROOT) } + "ModuleGenerated"
        val module = try {
            Class.forName(className).getDeclaredConstructor().newInstance() as ModuleImpl
        } catch (e: ClassNotFoundException) {
            // A module that is not part of this build has no table: its routes stay unknown.
            Log.w("Component", "no module table $className for module \"$moduleName\"")
            return
        }
        register(module)
    }

    /** Registering a module with the same name again replaces it. */
    @JvmStatic
    @Synchronized
    fun register(module: ModuleImpl) {
        val application = Component.requiredConfig().application
        require(module.initRouterDegrade().isNullOrEmpty()) {
            "router degrades (module ${module.getModuleName()}) are not supported"
        }
        val registered = Registered(
            module = module,
            routes = module.initRouterList().orEmpty().associateBy { routeKey(Uri.parse(it.uri)) },
            regexRoutes = module.initRegExRouterMap().orEmpty().map { (regex, bean) -> Regex(regex) to bean },
            namedInterceptors = module.initInterceptor().orEmpty(),
            globalInterceptors = module.initGlobalInterceptor().orEmpty().map { bean ->
                val (interceptorClass, priority) = bean
                priority to newInterceptor(interceptorClass)
            },
        )
        modules = (modules.filter { it.module.getModuleName() != module.getModuleName() } + registered)
            .sortedByDescending { it.module.getPriority() }
        module.initSpi(application)
        module.initFragment()
        module.initApplication().orEmpty().forEach { it.onCreate(application) }
    }

    /** The route for "scheme://host/path" (query and fragment ignored): exact routes first, then regex ones. */
    internal fun findRoute(uri: Uri): RouterBean? {
        val key = routeKey(uri)
        val current = modules
        return current.firstNotNullOfOrNull { it.routes[key] }
            ?: current.firstNotNullOfOrNull { registered ->
                registered.regexRoutes.firstOrNull { it.first.matches(key) }?.second
            }
    }

    /** Global interceptors of all modules, highest priority first. */
    internal fun globalInterceptors(): List<RouterInterceptor> =
        modules.flatMap { it.globalInterceptors }.sortedByDescending { it.first }.map { it.second }

    /** The interceptors a route names, in the route's order. */
    internal fun routeInterceptors(route: RouterBean): List<RouterInterceptor> =
        route.interceptorNames.map { name ->
            val interceptorClass = modules.firstNotNullOfOrNull { it.namedInterceptors[name] }
                ?: throw InterceptorNotFoundException("no interceptor named \"$name\" (route ${route.uri})")
            newInterceptor(interceptorClass)
        }

    private fun newInterceptor(interceptorClass: KClass<out RouterInterceptor>): RouterInterceptor =
        interceptorClass.java.getDeclaredConstructor().newInstance()

    private fun routeKey(uri: Uri): String = "${uri.scheme}://${uri.host}${uri.path.orEmpty()}"
}
