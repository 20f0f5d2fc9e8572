/*
 * Builds Gson instances that map camelCase fields to lower_case_with_underscores JSON names and
 * accept lenient input. Two shared instances are kept: one writes null fields and one omits them.
 * Parsing always uses the null-writing configuration.
 */
package io.galvafen.utils.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

object Gsons {
    private val serializingGson = createGson(true)
    private val defaultGson = createGson(false)

    fun createGson(serializeNulls: Boolean): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setLenient()
            .let {
                if (serializeNulls) it.serializeNulls() else it
            }
            .create()
    }

    fun <T> fromJson2(json: String?, clazz: Class<T>?): T {
        return serializingGson.fromJson(json, clazz)
    }

    /**
     * A public inline function cannot reach the private cached instances, so a fresh Gson is built
     * on every call.
     */
    inline fun <reified T> fromJsonList(json: String?): List<T> {
        // The element class fills the ArrayList type, so fromJsonList<Foo> yields ArrayList<Foo>.
        return createGson(true).fromJson(json, TypeToken.getParameterized(ArrayList::class.java, T::class.java).type)
    }

    fun toJson2(src: Any?, serializeNulls: Boolean = true): String {
        // By default a null userName field is written as "user_name": null.
        return if (serializeNulls) serializingGson.toJson(src) else defaultGson.toJson(src)
    }

}
