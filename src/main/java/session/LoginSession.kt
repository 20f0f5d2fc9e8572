/*
 * Abstract base for the signed-in user: subclasses supply the stored row, its loading, the login
 * flow and updates, while the base holds the token and a stream of user rows.
 */
package session

import androidx.databinding.ObservableField
import com.fenverex.hippo.database.table.UserInfoTable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The signed-in user: the stored row, its token and a stream of changes.
 */
abstract class LoginSession {
    abstract var data: UserInfoTable
    protected val tokenField = ObservableField<String>()
    /**
     * A BehaviorSubject, so a new subscriber first gets the latest row pushed into it; nothing in
     * this base class pushes rows.
     */
    protected val subject: Subject<UserInfoTable> = BehaviorSubject.create()

    abstract fun queryUser(): UserInfoTable

    abstract fun initUser()

    abstract fun startLoginFlow()

    abstract fun updateUser(data: UserInfoTable)

    /**
     * Signed in means a token that is neither null nor empty.
     */
    fun isLogin(): Boolean = !tokenField.get().isNullOrEmpty()

    fun getToken(): String? = tokenField.get()

    fun setToken(token: String?) = tokenField.set(token)

    fun toObservable(): Observable<UserInfoTable> = subject.hide()

    /**
     * The base clears only the token, which is enough for isLogin() to turn false.
     */
    open fun logout() {
        tokenField.set(null)
    }
}
