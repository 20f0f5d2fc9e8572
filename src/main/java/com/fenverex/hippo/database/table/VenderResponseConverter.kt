package com.fenverex.hippo.database.table

import com.fenverex.hippo.http.response.VenderResponse
import io.galvafen.utils.json.Gsons
import io.objectbox.converter.PropertyConverter

/**
 * Stores the vender list as one JSON string.
 */
class VenderResponseConverter: PropertyConverter<@JvmSuppressWildcards List<VenderResponse>, String> {
    override fun convertToDatabaseValue(entityProperty: List<VenderResponse>): String {
           return Gsons.toJson2(entityProperty)
    }

    /**
     * This converter has no null branch: a null column value fails the non-null parameter check.
     */
    override fun convertToEntityProperty(databaseValue: String): List<VenderResponse> {
        return Gsons.fromJsonList(databaseValue)
    }


}
