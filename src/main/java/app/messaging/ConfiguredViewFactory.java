/*
 * Creates a ConfiguredView with its own fresh ViewConfig and no overlay, then performs a volatile
 * write so these field stores come first in memory order.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ConfiguredViewFactory implements ComponentFactory7 {
    public static final ConfiguredViewFactory instance = new ConfiguredViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNullIndexed(context, 0);
        ViewConfig viewConfig = new ViewConfig(0);
        ConfiguredView configuredView = new ConfiguredView(context, null, 0);
        configuredView.overlay = null;
        configuredView.config = viewConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return configuredView;
    }
}
