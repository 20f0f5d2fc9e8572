/*
 * Abstract throwable holding an error code and message, compared by value through equals and
 * hashCode.
 */
package io.galvafen.factory.exception

abstract class ServiceException(private var errorCode: Int, private var errorMsg: String, cause: Throwable?) : Throwable(errorMsg, cause) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so different subclasses with equal code and message
        // stay unequal; the cause is ignored.
        if (javaClass != other?.javaClass) return false

        other as ServiceException

        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + errorMsg.hashCode()
        return result
    }
}
