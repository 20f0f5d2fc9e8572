package pay.flow

/** A payment service that starts paying and gives back what reports the outcome. */
interface PayEmitter {
    fun result(): Any?
}
