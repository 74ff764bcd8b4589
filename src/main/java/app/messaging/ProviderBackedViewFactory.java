/*
 * Creates a ProviderBackedView whose textProvider lazily wraps, in LazyMode.DEFAULT, a provider
 * built from the context and the view itself.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ProviderBackedViewFactory implements ComponentFactory7 {
    public static final ProviderBackedViewFactory instance = new ProviderBackedViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        ProviderBackedView providerBackedView = new ProviderBackedView(context);
        providerBackedView.textProvider = LazyFactory2.create(LazyMode.DEFAULT, ViewBinders.createProvider(context, providerBackedView, 152));
        // This volatile write follows the field store, which orders it before the view is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return providerBackedView;
    }
}
