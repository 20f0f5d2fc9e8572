/*
 * Caches the latest located store record in memory. The record is loaded from the database when
 * the singleton is created and replaced by saveStore, which persists a table built from a store
 * detail response and then pushes it to a subject. The getters read fields of the cached table and
 * return null until one exists.
 */
package com.fenverex.hippo.repository

import com.fenverex.hippo.database.table.LocateStoreTable
import com.fenverex.hippo.http.response.StoreDetailResponse
import com.fenverex.hippo.http.response.StoreResponse
import io.reactivex.rxjava3.subjects.PublishSubject
import app.database.model.fillLocateStoreTable

class LocateStore {
    private val subject = PublishSubject.create<LocateStoreTable>()
    private var table: LocateStoreTable? = null

    val storeList get() = table?.dryers
    val store: StoreResponse? get() = table?.store
    val storeDetails get() = table?.vender
    val storeItems get() = table?.washers

    init {
        table = queryTable()
    }

    fun queryTable() = LocateStoreTable.getLatest()

    fun saveStore(response: StoreDetailResponse) {
        val table = response.fillLocateStoreTable()
        LocateStoreTable.save(table)
        this.table = table
        subject.onNext(table)
    }

    companion object {
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocateStore() }
        val instance: LocateStore get() = instanceLazy
    }
}
