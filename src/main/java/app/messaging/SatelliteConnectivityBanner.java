/*
 * Shows a satellite-connectivity banner built from a string resource and the current color scheme,
 * and listens to a callback registry while resumed. createView builds the component and keeps the
 * LithoView so applyColorScheme can rebuild it in place. onResume adds listener2 to the registry
 * only when a config flag and registry support allow it, and onPause removes it.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SatelliteConnectivityBanner extends TitledPluginBase {

    public final Application application;
    public final ServiceLocator7 hostProvider;
    public final FbUserSession userSession;
    public MigColorScheme colorScheme;
    public final BannerListener listener2;
    public final ServiceLocator7 sessionStateProvider;
    public LithoView bannerView;

    public SatelliteConnectivityBanner(FbUserSession userSession) {
        super(null);
        this.userSession = userSession;
        Application app = AppContextProvider.application;
        this.application = app != null ? app : AppContextProvider.getApplication();
        this.hostProvider = ProviderFactory2.create(16433);
        this.colorScheme = (MigColorScheme) ServiceLocator5.lookup(82400);
        this.sessionStateProvider = ProviderFactory2.create(65551);
        // listener2 is a single instance, so the object added in onResume is the one removed in
        // onPause.
        this.listener2 = new BannerListener(this);
    }

    /**
     * Builds a fresh component on every call, so a scheme change yields a new component rather
     * than a changed one: the message section plus a background set from the scheme's surface
     * color.
     */
    private final BaseComponent buildBannerComponent(MigColorScheme scheme) {
        Context ctx = this.application;
        BuildContext cctx = new BuildContext(ctx, null, null);
        ComponentBuilder2 builder = ComponentBuilderFactory.create(cctx);
        long key = BannerSection.DEFAULT_KEY;
        String message = ctx.getString(2132036412);
        Integer mode = LazyMode.ALTERNATE;
        builder.setChild(new BannerSection(null, null, scheme, mode, mode, message, null));
        builder.setBackgroundColor(scheme.getSurfaceColor());
        return builder.build();
    }

    @Override
    public String getLabel() {
        return "satellite_connectivity";
    }

    @Override
    public View createView(ViewGroup parent) {
        BaseComponent root = this.buildBannerComponent(this.colorScheme);
        LithoView view = BannerViewFactory.create(this.application, root);
        this.bannerView = view;
        return view;
    }

    @Override
    public void applyColorScheme(MigColorScheme scheme) {
        Preconditions2.checkNotNull(scheme);
        if (!Preconditions2.areEqual(this.colorScheme, scheme)) {
            this.colorScheme = scheme;
            LithoView view = this.bannerView;
            // Before createView runs, bannerView is null and the new scheme is only stored, to be
            // used at the first build.
            if (view != null) {
                view.A13(this.buildBannerComponent(scheme));
            }
        }
    }

    @Override
    public void onResume() {
        // Registration depends on this config check and on CallbackRegistry support; if either
        // fails, nothing is registered on this resume.
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.unsafeConfig();
        if (config.B1R(36312282048304148L)) {
            Provider4 provider = this.sessionStateProvider.provider;
            provider.get();
            if (CallbackRegistry.isSupported()) {
                CallbackRegistry registry = (CallbackRegistry) provider.get();
                registry.addListener(this.listener2);
            }
        }
    }

    @Override
    public void onPause() {
        Object obj = this.sessionStateProvider.provider.get();
        CallbackRegistry registry = (CallbackRegistry) obj;
        BannerListener listener = this.listener2;
        Preconditions2.checkParameterNotNull(listener, 0);
        // remove on a CopyOnWriteArrayList returns false when the listener is absent, so a pause
        // after a resume that did not register changes nothing.
        CopyOnWriteArrayList listeners = registry.listeners;
        if (listeners.remove(listener)) {
            listeners.size();
        }
    }
}
