/*
 * Builds one shared RenderOptions2 from the icon config supplied by DefaultSurfaceSource and the
 * integer 56.
 */
package app.messaging;

public abstract class ThreadSurfaceConfig {
    public static final RenderOptions2 renderOptions;

    static {
        RenderOptions2 defaultOptions = RenderOptions2.defaultOptions;
        IconConfig pullToRefresh = DefaultSurfaceSource.iconConfig;
        renderOptions = new RenderOptions2(pullToRefresh, 56);
    }
}
