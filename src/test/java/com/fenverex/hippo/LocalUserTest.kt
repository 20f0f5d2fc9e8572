/*
 * Checks LocalUser's saving, its single stored row and logout against a real ObjectBox store, plus
 * a LocateStoreTable round trip. AppRule closes the store after each test, and the class rule
 * skips every test where the native library can't load.
 */
package com.fenverex.hippo

import com.fenverex.hippo.database.table.LocateStoreTable
import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.repository.LocalUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalUserTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val nativeLibrary = AppRule.nativeLibrary()
    }

    @get:Rule
    val app = AppRule()

    @After
    fun logout() = LocalUser.instance.logout()

    @Test
    fun savedUserIsStoredAndLoggedIn() {
        LocalUser.instance.saveUser(UserInfoTable(id = "u1", phone = "91234567", token = "token-1"))

        assertTrue(LocalUser.instance.isLogin())
        assertEquals("token-1", LocalUser.instance.getToken())
        val stored = UserInfoTable.getLatest()
        assertEquals("u1", stored.id)
        assertEquals("token-1", stored.token)
        assertEquals(1, UserInfoTable.box().count())
    }

    @Test
    fun savingAgainKeepsOneRow() {
        LocalUser.instance.saveUser(UserInfoTable(id = "u1", token = "token-1"))
        LocalUser.instance.saveUser(UserInfoTable(id = "u2", token = "token-2"))

        // Saving replaces rather than adds: the u1 row does not stay beside the u2 row.
        assertEquals(1, UserInfoTable.box().count())
        assertEquals("u2", UserInfoTable.getLatest().id)
    }

    @Test
    fun logoutClearsStoreAndToken() {
        LocalUser.instance.saveUser(UserInfoTable(id = "u1", token = "token-1"))

        LocalUser.instance.logout()

        assertFalse(LocalUser.instance.isLogin())
        assertEquals(0, UserInfoTable.box().count())
        // On an empty box getLatest() still returns a row, one whose dbId is 0 rather than null.
        assertEquals(0L, UserInfoTable.getLatest().dbId)
    }

    @Test
    fun theChosenShopSavedWithoutItsStoreAndListsReadsBack() {
        LocateStoreTable.save(LocateStoreTable(storeId = "s1"))

        val read = LocateStoreTable.getLatest()
        assertEquals("s1", read.storeId)
        // The store and the lists are not kept with the row: store reads back as null, and washers
        // and vender read back as empty lists.
        assertNull(read.store)
        assertEquals(emptyList<Any>(), read.washers)
        assertEquals(emptyList<Any>(), read.vender)
    }
}
