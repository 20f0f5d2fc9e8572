/*
 * Copies the user from a token response into a UserInfoTable, creating a new table by default or
 * updating the one passed in, and returns it.
 */
package app.database.model

import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.http.response.UserTokenResponse

fun UserTokenResponse.fillUserInfoTable(table: UserInfoTable = UserInfoTable()): UserInfoTable {
    table.apply {
        // When user is null, every field below is reset to an empty string or zero, which replaces
        // whatever a passed-in table held.
        id = user?.id ?: ""
        areaCode = user?.areaCode ?: ""
        phone = user?.phone ?: ""
        name = user?.name ?: ""
        picture = user?.picture ?: ""
        language = user?.language ?: ""
        balance = user?.balance ?: ""
        points = user?.points ?: 0
        couponsCount = user?.couponsCount ?: 0
        unreadMessagesCount = user?.unreadMessagesCount ?: 0
        createdAt = user?.createdAt ?: ""
        updatedAt = user?.updatedAt ?: ""
        undoneOrdersCount = user?.undoneOrdersCount ?: 0
        assistantId = user?.assistantId ?: ""
        // The token is written only when it is non-null and non-blank, so an empty token keeps the
        // table's existing token.
        this@fillUserInfoTable.token.takeUnless { it.isNullOrBlank() }?.let {
            table.token = it
        }
    }
    return table
}
