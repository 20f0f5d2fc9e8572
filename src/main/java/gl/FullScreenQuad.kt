package gl

import android.opengl.GLES20.GL_TRIANGLE_STRIP
import android.opengl.GLES20.glDrawArrays
import com.otaliastudios.opengl.core.Egloo as GlErrorChecker
import com.otaliastudios.opengl.extensions.floatBufferOf
import java.nio.FloatBuffer

/**
 * A vertex array encapsulating a rectangle that covers the entire device surface in device coordinates, from the
 * bottom left corner (-1, -1) to the top right corner (1, 1).
 */
open class FullScreenQuad : VertexBoundsBase() {
    /**
     * Each instance gets its own copy of the shared vertex array.
     */
    override val vertexBuffer: FloatBuffer = floatBufferOf(*VERTICES)

    override fun draw() {
        GlErrorChecker.checkGlError("glDrawArrays start")
        glDrawArrays(GL_TRIANGLE_STRIP, 0, vertexCount)
        GlErrorChecker.checkGlError("glDrawArrays end")
    }

    companion object {
        /**
         * Strip order is bottom-left, bottom-right, top-left, top-right, giving two triangles that
         * cover the square.
         */
        private val VERTICES = floatArrayOf(
            -1f, -1f, 1f, -1f,
            -1f,  1f, 1f,  1f
        )
    }
}
