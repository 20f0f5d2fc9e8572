package gl

import java.nio.FloatBuffer

/** Vertices in a float buffer, [componentCount] floats a vertex, drawn by [draw]. */
abstract class VertexBase {
    abstract val componentCount: Int

    abstract val vertexBuffer: FloatBuffer

    val vertexCount: Int
        get() = vertexBuffer.limit() / componentCount

    abstract fun draw()
}
