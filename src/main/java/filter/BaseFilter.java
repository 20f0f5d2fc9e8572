package filter;

import androidx.annotation.NonNull;

/**
 * Base of the app's filters: CameraView's BaseFilter compiles and draws them with this filter's
 * shaders; the default shaders draw the frame unchanged.
 */
public abstract class BaseFilter implements GlFilter {
    private final Gl gl = new Gl();

    @NonNull
    protected String getDefaultFragmentShader() {
        return gl.defaultFragmentShader();
    }

    @NonNull
    @Override
    public String getVertexShader() {
        return gl.defaultVertexShader();
    }

    @Override
    public void setSize(int width, int height) {
        gl.setSize(width, height);
    }

    @Override
    public void onCreate(int programHandle) {
        gl.onCreate(programHandle);
    }

    @Override
    public void onDestroy() {
        gl.onDestroy();
    }

    @Override
    public void draw(long timestampUs, @NonNull float[] transformMatrix) {
        gl.draw(timestampUs, transformMatrix);
    }

    /** A new filter of the same class; the class needs a no-argument constructor. */
    @NonNull
    @Override
    public GlFilter copy() {
        try {
            return getClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot copy " + getClass().getName(), e);
        }
    }

    private class Gl extends com.otaliastudios.cameraview.filter.BaseFilter {
        @NonNull
        @Override
        public String getFragmentShader() {
            return BaseFilter.this.getFragmentShader();
        }

        @NonNull
        @Override
        public String getVertexShader() {
            return BaseFilter.this.getVertexShader();
        }

        String defaultVertexShader() {
            return createDefaultVertexShader();
        }

        String defaultFragmentShader() {
            return createDefaultFragmentShader();
        }
    }
}
