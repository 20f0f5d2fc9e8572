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
     * A null column value reads back as an empty list, as in the other list converters.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<VenderResponse> {
        if (databaseValue == null) {
            return emptyList()
        }
        return Gsons.fromJsonList(databaseValue)
    }


}
