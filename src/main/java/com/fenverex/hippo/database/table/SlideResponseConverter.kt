/*
 * Saves a list of slide responses as one JSON String column through Gsons, and turns that text
 * back into a list when an entity is loaded.
 */
package com.fenverex.hippo.database.table

import com.fenverex.hippo.http.response.SlideResponse
import io.galvafen.utils.json.Gsons
import io.objectbox.converter.PropertyConverter

class SlideResponseConverter: PropertyConverter<@JvmSuppressWildcards List<SlideResponse>, String> {
    override fun convertToDatabaseValue(entityProperty: List<SlideResponse>): String {
           return Gsons.toJson2(entityProperty)
    }

    /**
     * A missing column value gives emptyList(). Any other text is handed to Gsons to parse as a
     * JSON array.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<SlideResponse> {
        if (databaseValue == null) {
            return emptyList()
        }
        return Gsons.fromJsonList(databaseValue)
    }
}
