/*
 * Provides a Coil transition that crossfades from the target's current drawable to the result's
 * drawable. The Factory creates it only for successful results that did not come from the memory
 * cache; other results get the NONE transition. Each transition call builds one CrossfadeDrawable
 * and hands it to the target's success or error handler, depending on the result type.
 */
package app.crossfade

import coil.drawable.CrossfadeDrawable
import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget as Target

class CrossfadeTransition(
        private val target: Target,
        private val request: ImageResult,
        private val durationMillis: Int,
        private val fadeStart: Boolean
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is true unless the result is a SuccessResult with isPlaceholderCached
        // set.
        val drawable = CrossfadeDrawable(
                this.target.drawable,
                this.request.drawable,
                this.request.request.scale,
                this.durationMillis,
                !(this.request is SuccessResult && (this.request as SuccessResult).isPlaceholderCached),
                fadeStart
        )
        // The Factory only creates this for SuccessResult, so the error branch runs only when the
        // class is built directly.
        if (this.request is SuccessResult) {
            this.target.onSuccess(drawable)
        } else if (this.request is ErrorResult) {
            this.target.onError(drawable)
        }
    }

    class Factory(
            private val durationMillis: Int = 100,
            private val fadeStart: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: Target, request: ImageResult): Transition {
            // Failed requests and memory cache hits get no crossfade
            return if (request !is SuccessResult || request.dataSource == DataSource.MEMORY_CACHE) {
                Transition.Factory.NONE.create(target, request)
            } else {
                CrossfadeTransition(target, request, this.durationMillis, this.fadeStart)
            }
        }

        override fun equals(other: Any?) = other is Factory &&
                this.durationMillis == other.durationMillis &&
                this.fadeStart == other.fadeStart

        /**
         * Uses the same two fields that equals compares, so equal factories hash equally. For
         * example, the defaults 100 and false give 31 * 100 + 1237 = 4337.
         */
        override fun hashCode() = 31 * this.durationMillis + this.fadeStart.hashCode()
    }
}
