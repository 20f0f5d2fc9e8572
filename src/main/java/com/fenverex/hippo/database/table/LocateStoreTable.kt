/*
 * Stores a store record as an ObjectBox entity. The store and its vender, slide, washer and dryer
 * lists each go into one String column through their JSON converters. The washers and dryers share
 * one converter type but keep separate columns. The companion object inserts rows and reads one
 * back.
 */
package com.fenverex.hippo.database.table

import com.fenverex.hippo.http.response.SlideResponse
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.http.response.VenderResponse
import com.fenverex.hippo.http.response.WasherDryerResponse
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import objectbox.helper.ActiveEntity
import dbhelper.EntityStore

@Entity
class LocateStoreTable(
    @Id var dbId: Long = 0,

    var storeId: String? = null,

    @Convert(converter = StoreResponseConverter::class, dbType = String::class)
    var store: StoreResponse? = null,

    //Vender
    @Convert(converter = VenderResponseConverter::class, dbType = String::class)
    var vender: List<VenderResponse>? = null,

    //slides
    @Convert(converter = SlideResponseConverter::class, dbType = String::class)
    var slides: List<SlideResponse>? = null,

    //washer
    @Convert(converter = WasherDryerResponseConverter::class, dbType = String::class)
    var washers: List<WasherDryerResponse>? = null,

    //dryer
    @Convert(converter = WasherDryerResponseConverter::class, dbType = String::class)
    var dryers: List<WasherDryerResponse>? = null

) : ActiveEntity<LocateStoreTable> {
    companion object : EntityStore<LocateStoreTable> {

        /**
         * Gives the EntityStore helpers the entity class to work on, and builds it only on first
         * use.
         */
        override val tableClass: Class<LocateStoreTable> by lazy { LocateStoreTable::class.java }

        fun insertEntity(entity: LocateStoreTable):Long {
            return insert(entity)
        }

        /**
         * Loads every row with find() and returns the last one the query yields. With no rows it
         * returns a new instance whose dbId is 0 and whose other fields are null, so callers never
         * get null.
         */
        fun getLatest(): LocateStoreTable {
            val result = query().find()
            if (result.isEmpty())  return LocateStoreTable()
            return result.last()
        }

    }

}
