/*
 * Holds a user's profile, counters and token as an ObjectBox entity. Every field has an
 * empty-string or zero default, so a blank instance can always be built. The companion object
 * inserts rows and reads one back.
 */
package com.fenverex.hippo.database.table

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import objectbox.helper.ActiveEntity
import dbhelper.EntityStore

@Entity
class UserInfoTable(
    @Id var dbId: Long = 0,

    var id: String = "",

    var areaCode: String = "",

    var phone: String = "",

    var name: String = "",

    var picture: String = "",

    var language: String = "",

    var balance: String = "",

    var points: Int = 0,

    var couponsCount: Int = 0,

    var undoneOrdersCount: Int = 0,

    var unreadMessagesCount: Int = 0,

    var createdAt: String= "",

    var updatedAt: String= "",

    var assistantId: String= "",

    var token: String= ""


) : ActiveEntity<UserInfoTable> {
    companion object : EntityStore<UserInfoTable> {

        override val tableClass: Class<UserInfoTable> by lazy { UserInfoTable::class.java }

        fun insertEntity(entity: UserInfoTable):Long {
            return insert(entity)
        }

        /**
         * findFirst gives null on an empty table, and a blank UserInfoTable with dbId 0 is
         * returned in that case. Unlike LocateStoreTable.getLatest, it takes the first row, not
         * the last.
         */
        fun getLatest(): UserInfoTable {
          return query().findFirst() ?: UserInfoTable()
        }

    }
}
