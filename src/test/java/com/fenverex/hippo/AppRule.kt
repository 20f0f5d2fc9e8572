package com.fenverex.hippo

import com.blankj.utilcode.util.Utils
import com.fenverex.hippo.repository.LocateStore
import io.galvafen.http.retrofit.RetrofitService
import io.galvafen.utils.LocationHelper
import io.objectbox.BoxStore
import objectbox.helper.BoxHelper
import org.junit.Assume
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule

/**
 * The app opens its ObjectBox store, HTTP client, location helper and chosen shop once per
 * process; Robolectric starts a new Application for each test in the same process, so after each
 * test they are closed and cleared for the next one.
 */
class AppRule : ExternalResource() {
    override fun after() {
        field(LocateStore::class.java, "table").set(LocateStore.instance, null)
        val store = field(BoxHelper::class.java, "boxStore")
        (store.get(BoxHelper) as BoxStore?)?.close()
        store.set(BoxHelper, null)
        field(RetrofitService::class.java, "instance").set(null, null)
        field(LocationHelper::class.java, "instance").set(null, null)
        // AndroidUtilCode keeps the first Application it is handed; the next test's is another.
        field(Utils::class.java, "sApp").set(null, null)
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    companion object {
        /**
         * Class rule: ObjectBox's Linux library is served for x86_64 only, so where it can't load
         * the tests that start the app are skipped.
         */
        fun nativeLibrary(): TestRule = object : ExternalResource() {
            override fun before() {
                Assume.assumeTrue("ObjectBox's native library exists for x86_64 only",
                    System.getProperty("os.arch") in setOf("amd64", "x86_64"))
            }
        }
    }
}
