/*
 * Holds the shared state for font downloads: pendingLoads, a synchronized map from font cache key
 * to a reference to the in-flight future. It also keeps IO and UI executor providers and the
 * request handler and font store looked up at construction. FontAssetLoader reads and fills
 * pendingLoads.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContextable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FontLoader implements CallerContextable {
    public static final String __redex_internal_original_name = "FontLoader";
    public final Map pendingLoads;
    public final LazyProvider2 ioExecutorProvider;
    public final FontRequestHandler fontRequestHandler;
    public final FontStore fontStore;
    public final LazyProvider2 uiExecutorProvider;

    public FontLoader() {
        Map map = Collections.synchronizedMap(new HashMap());
        Checks.checkResultNotNull(map);
        this.pendingLoads = map;
        this.ioExecutorProvider = ProviderFactory.getProvider(16408);
        this.fontRequestHandler = (FontRequestHandler) ServiceLocator3.getService(181052);
        this.fontStore = (FontStore) ServiceLocator3.getService(181050);
        this.uiExecutorProvider = ProviderFactory.getProvider(131134);
    }
}
