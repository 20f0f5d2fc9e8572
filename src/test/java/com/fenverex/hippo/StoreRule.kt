package com.fenverex.hippo

import io.objectbox.BoxStore
import objectbox.helper.BoxHelper
import org.junit.Assume
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule

/**
 * The app opens its ObjectBox store at start; after each test the store is closed, so the next
 * test's Application opens a fresh one.
 */
class StoreRule : ExternalResource() {
    override fun after() {
        val field = BoxHelper::class.java.getDeclaredField("boxStore").apply { isAccessible = true }
        (field.get(BoxHelper) as BoxStore?)?.close()
        field.set(BoxHelper, null)
    }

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
