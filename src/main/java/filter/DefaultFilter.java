/*
 * A BaseFilter whose fragment shader is the base class default.
 */
package filter;

/**
 * 默认实现的过滤器
 */
public final class DefaultFilter extends BaseFilter {

    @Override
    public String getFragmentShader() {
        return getDefaultFragmentShader();
    }
}
