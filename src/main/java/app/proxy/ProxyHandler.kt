/*
 * Builds a java.lang.reflect dynamic proxy over the target's interfaces and routes each call on it
 * to the target by reflection. invoke reads target on every call, so setTarget switches the
 * receiver even for proxies created earlier.
 */
package app.proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Forwards every call on the created proxy to [target].
 */
open class ProxyHandler<T : Any>(private var target: T) : ProxyHolder<T>, InvocationHandler {
    override fun getTarget(): T = target

    override fun setTarget(target: T) {
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun createProxy(): T {
        val clazz = target.javaClass
        // getInterfaces lists only interfaces the target's own class declares, not those of its
        // superclasses.
        return Proxy.newProxyInstance(clazz.classLoader, clazz.interfaces, this) as T
    }

    @Throws(Throwable::class)
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        var result: Any? = null
        try {
            result = method?.invoke(target, *(args ?: arrayOfNulls(0)))
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            // Rethrows the target method's own exception instead of the reflective wrapper, so
            // callers see what the method threw.
            throw e.cause!!
        }
        return result
    }
}
