/*
 * Lets ObjectBox keep a list of plan responses in one String column by writing it as JSON through
 * Gsons and parsing it back as a list.
 */
package com.fenverex.hippo.database.table

import com.fenverex.hippo.http.response.PlanResponse
import io.galvafen.utils.json.Gsons
import io.objectbox.converter.PropertyConverter

class PlanResponseConverter: PropertyConverter<@JvmSuppressWildcards List<PlanResponse>, String> {
    override fun convertToDatabaseValue(entityProperty: List<PlanResponse>): String {
           return Gsons.toJson2(entityProperty)
    }

    /**
     * A null column reads back as an empty list rather than null, so callers can iterate the
     * result without a check.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<PlanResponse> {
        if (databaseValue == null) {
            return emptyList()
        }
        return Gsons.fromJsonList(databaseValue)
    }
}
