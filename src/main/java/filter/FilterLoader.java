/*
 * Builds the camera filter named by the cameraFilter attribute through reflection, using its
 * no-argument constructor. Any exception during lookup or creation falls back to DefaultFilter, so
 * getFilter returns a filter once construction has finished.
 */
package filter;

import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;

/**
 * 从 TypedArray 中读取 filter 类名并创建实例
 */
public class FilterLoader {

    private GlFilter filter = null;

    public FilterLoader(TypedArray array) {
        String filterClass = array.getString(R.styleable.CameraView_cameraFilter);

        try {
            //noinspection unchecked
            Class<GlFilter> filterClassObj = (Class<GlFilter>) Class.forName(filterClass);
            filter = filterClassObj.newInstance();
        } catch (Exception ignored) {
            // 回退默认过滤
            filter = new DefaultFilter();
        }
    }

    public GlFilter getFilter() {
        return filter;
    }
}
