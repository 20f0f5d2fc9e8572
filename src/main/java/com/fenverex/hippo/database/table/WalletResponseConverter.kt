/*
 * Turns a single WalletResponse into JSON text for its String column and back again, both through
 * Gsons.
 */
package com.fenverex.hippo.database.table

import com.fenverex.hippo.http.response.WalletResponse
import io.galvafen.utils.json.Gsons
import io.objectbox.converter.PropertyConverter

class WalletResponseConverter: PropertyConverter<@JvmSuppressWildcards WalletResponse, String> {
    /**
     * The parameter is a non-null String here, so this converter has no null-column branch.
     */
    override fun convertToEntityProperty(databaseValue: String): WalletResponse {
        return Gsons.fromJson2(databaseValue, WalletResponse::class.java)
    }

    override fun convertToDatabaseValue(entityProperty: WalletResponse): String {
        return Gsons.toJson2(entityProperty)
    }


}
