/*
 * A minimal GIF tab content whose view is an empty LithoView built on a fresh Litho context.
 * Whether the tab is enabled comes from a MobileConfig check.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;

public final class GifTabRenderer extends GifTabContent {
    public FbUserSession session;
    public ServiceLocator7 injector;
    public LithoContext litho;
    public GifTabModel model;

    @Override
    public boolean isFeatureEnabled() {
        // The result is the provider's value for this fixed constant, read through
        // CoroutineUtils.isEnabled.
        return CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36314511128928507L);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // Each call replaces the stored litho context and returns a new LithoView with no
        // component set.
        LithoContext lithoContext = this.litho = new LithoContext(context, null, null);
        return new LithoView(lithoContext, null);
    }

    public GifTabRenderer(Context context, FbUserSession session, ComponentRegistry2 registry) {
        super(context, session, registry);
    }
}
