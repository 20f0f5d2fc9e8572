/*
 * Saves a single StoreResponse, not a list, as JSON text in a String column through Gsons, and
 * rebuilds the object when the entity is read.
 */
package com.fenverex.hippo.database.table

import com.fenverex.hippo.http.response.StoreResponse
import io.galvafen.utils.json.Gsons
import io.objectbox.converter.PropertyConverter

class StoreResponseConverter: PropertyConverter<@JvmSuppressWildcards StoreResponse, String> {
    override fun convertToDatabaseValue(entityProperty: StoreResponse): String {
        return Gsons.toJson2(entityProperty)
    }

    /**
     * A null column value reads back as a null store.
     */
    override fun convertToEntityProperty(databaseValue: String?): StoreResponse? {
        // The class argument tells Gsons which type to build from the stored JSON text.
        return Gsons.fromJson2(databaseValue, StoreResponse::class.java)
    }


}
