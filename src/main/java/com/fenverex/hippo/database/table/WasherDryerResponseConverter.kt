package com.fenverex.hippo.database.table

import com.fenverex.hippo.http.response.WasherDryerResponse
import io.galvafen.utils.json.Gsons
import io.objectbox.converter.PropertyConverter

/**
 * Both the washer list and the dryer list use this converter.
 */
class WasherDryerResponseConverter: PropertyConverter<@JvmSuppressWildcards List<WasherDryerResponse>, String> {
    override fun convertToDatabaseValue(entityProperty: List<WasherDryerResponse>): String {
           return Gsons.toJson2(entityProperty)
    }

    /**
     * A null column value reads back as an empty list, as in the other list converters.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<WasherDryerResponse> {
        if (databaseValue == null) {
            return emptyList()
        }
        return Gsons.fromJsonList(databaseValue)
    }
}
