/*
 * Copies a store detail response into a LocateStoreTable, filling a new table by default or
 * overwriting the one passed in, and returns that same table.
 */
package app.database.model

import com.fenverex.hippo.database.table.LocateStoreTable
import com.fenverex.hippo.http.response.StoreDetailResponse

fun StoreDetailResponse.fillLocateStoreTable(table: LocateStoreTable = LocateStoreTable()): LocateStoreTable {
    table.apply {
        storeId = this@fillLocateStoreTable.store.id
        store = this@fillLocateStoreTable.store
        washers = this@fillLocateStoreTable.washers
        dryers = this@fillLocateStoreTable.dryers
        vender = this@fillLocateStoreTable.venders
        slides = this@fillLocateStoreTable.slides
    }
    return table
}
