package filter;

import androidx.annotation.NonNull;

/**
 * 滤镜接口，提供 vertex shader 与 fragment shader
 */
public interface GlFilter {

    /**
     * 返回当前filter使用的vertex shader
     */
    @NonNull
    String getVertexShader();

    /**
     * 返回当前filter使用的fragment shader
     */
    @NonNull
    String getFragmentShader();

    void setSize(int width, int height);

    void onCreate(int programHandle);

    void onDestroy();

    /**
     * The timestamp is in microseconds.
     */
    void draw(long timestampUs, @NonNull float[] transformMatrix);

    @NonNull
    GlFilter copy();
}
