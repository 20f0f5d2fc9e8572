/*
 * Holds the signed-in user as a lazily created singleton session, and loads the latest stored
 * UserInfoTable when that singleton is built. Every save goes through saveUser. It persists the
 * table, then updates data, the observable, the subject stream and the token field in that order,
 * so all of them hold the same user. The getters read the observable and fall back to empty text
 * or zero once logout has cleared it.
 */
package com.fenverex.hippo.repository

import androidx.databinding.ObservableField
import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.http.response.UserTokenResponse
import app.database.model.fillUserInfoTable
import session.LoginSession

class LocalUser private constructor() : LoginSession() {
    override lateinit var data: UserInfoTable
    private val userObservable = ObservableField<UserInfoTable>()

    fun getUserName(): String = userObservable.get()?.name ?: ""

    fun getUserPhone(): String = userObservable.get()?.phone ?: ""

    fun getCouponsCountText(): String = userObservable.get()?.couponsCount.toString()

    fun getUserAvatar(): String = userObservable.get()?.picture ?: ""

    fun getNickname(): String = userObservable.get()?.name ?: ""

    fun getAssistantId(): String = userObservable.get()?.assistantId ?: ""

    fun getUserBalance(): String = userObservable.get()?.balance ?: ""

    fun getPointsText(): String = userObservable.get()?.points.toString()

    fun getUserStatus(): Int = userObservable.get()?.undoneOrdersCount ?: 0

    fun getUserCount(): Int = userObservable.get()?.unreadMessagesCount ?: 0

    protected fun getUserObservable(): ObservableField<UserInfoTable> = userObservable

    fun saveToken(data: UserTokenResponse) = saveUser(data.fillUserInfoTable())

    override fun queryUser() = UserInfoTable.getLatest()

    fun setUserName(name: String?) {
        // This does nothing when no user is loaded. A null name is stored as empty text, and the
        // whole table is then saved again.
        val user = userObservable.get() ?: return
        user.name = name ?: ""
        saveUser(user)
    }

    fun saveUser(data: UserInfoTable) {
        UserInfoTable.save(data)
        this.data = data
        userObservable.set(data)
        subject.onNext(data)
        tokenField.set(data.token)
    }

    // Rebuilds the user from the response but keeps the token already stored
    fun saveTokenKeepName(data: UserTokenResponse) {
        val table = data.fillUserInfoTable()
        table.token = tokenField.get() ?: ""
        saveUser(table)
    }

    override fun initUser() {
        data = queryUser()
        userObservable.set(data)
        subject.onNext(userObservable.get()!!)
        tokenField.set(data.token)
    }

    override fun logout() {
        super.logout()
        UserInfoTable.clear()
        tokenField.set(null)
        userObservable.set(null)
        subject.onNext(data)
    }

    override fun startLoginFlow() {}

    override fun updateUser(data: UserInfoTable) {
        saveUser(data)
    }

    companion object {
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalUser() }
        val instance: LocalUser get() = instanceLazy
    }

    /**
     * This block sits after the userObservable initializer so that initUser can set the
     * observable. It runs on first access to instance, which fills data before any caller reads
     * it.
     */
    init {
        initUser()
    }
}
