/*
 * Produces the DGWClientConfig for one user session from the value held in freshConfigLazy,
 * adjusted at each call. Every getConfig call sets whether connectivity starts in the background,
 * based on the current foreground state. Depending on gates, it also replaces gatewayDomain with a
 * domain from a zero-rating provider or from the regular gateway domain provider. All changes are
 * written into that object in place rather than into a copy.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.distribgw.client.ConnectivityManagerOptions;
import com.facebook.distribgw.client.DGWClientConfig;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.realtime.common.appstate.AppStateGetter;

public final class DgwConfigProvider {
    public final FbUserSession session;
    public final ServiceLocator7 mobileConfigProvider;
    public final ServiceLocator7 appStateProvider;
    public final ServiceLocator7 regionProvider;
    public final Provider4 sessionScopedProvider;
    public final ServiceLocator7 gatewayDomainProvider;
    public final ServiceLocator7 zeroGatewayProvider;
    public final ServiceLocator7 mobileConfigOverridesProvider;
    public final ServiceLocator7 contextProvider;
    public final ServiceLocator7 clockProvider;
    public final LazyValue4 freshConfigLazy;
    public final LazyValue4 dgwFreshConfigLazy;

    public DgwConfigProvider(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        this.mobileConfigProvider = ProviderFactory2.create(131172);
        this.appStateProvider = ProviderFactory2.create(16538);
        this.regionProvider = ProviderFactory2.create(131269);
        this.sessionScopedProvider = ProviderFactory2.create(131123);
        this.gatewayDomainProvider = ProviderFactory2.create(16667);
        this.zeroGatewayProvider = ProviderFactory2.create(16539);
        this.mobileConfigOverridesProvider = ServiceLocator8.create(16534);
        this.contextProvider = ProviderFactory2.create(16512);
        this.clockProvider = ProviderFactory2.create(131078);
        Integer mode = LazyMode.DEFAULT;
        this.freshConfigLazy = LazyFactory2.create(mode, new ObserverFactory(this, 32));
        // MNSDGWClientBuilder reads dgwFreshConfigLazy only when its MobileConfig gate for a
        // fresh-config provider is on.
        this.dgwFreshConfigLazy = LazyFactory2.create(mode, new LazyProvider(93));
    }

    public DGWClientConfig getConfig() {
        DGWClientConfig dGWClientConfig = (DGWClientConfig) this.freshConfigLazy.getValue();
        AppStateGetter appStateGetter = ((AppStateHolder) this.appStateProvider.provider.get()).appStateGetter;
        Preconditions2.checkExpressionNotNull(appStateGetter);
        ConnectivityManagerOptions connectivityManagerOptions = dGWClientConfig.connectivityManagerOptions;
        // A null options object is skipped. Otherwise a foregrounded app gives false and a
        // backgrounded app gives true.
        if (connectivityManagerOptions != null) {
            connectivityManagerOptions.initAppStateAsBackground = !appStateGetter.mAppForegroundStateGetter.isAppForegrounded();
        }
        String str;
        // Zero URL rewriting v2 takes precedence; the regular domain gate is checked only when it
        // is off.
        if (dGWClientConfig.zeroUrlRewritingV2Enabled.Amj()) {
            Provider4 zeroProvider = this.zeroGatewayProvider.provider;
            ((ZeroGatewayDomainProvider) zeroProvider.get()).refresh(dGWClientConfig);
            str = ((ZeroGatewayDomainProvider) zeroProvider.get()).domain;
        } else {
            if (!((MobileConfigUnsafeContext) this.mobileConfigProvider.provider.get()).B1R(36317878384734700L)) {
                // With both paths off, the config is returned with its existing gatewayDomain
                // unchanged.
                return dGWClientConfig;
            }
            Provider4 domainProvider = this.gatewayDomainProvider.provider;
            ((GatewayDomainProvider) domainProvider.get()).refresh(dGWClientConfig);
            str = ((GatewayDomainProvider) domainProvider.get()).domain;
        }
        // Whichever provider was refreshed supplies the domain written here.
        dGWClientConfig.gatewayDomain = str;
        return dGWClientConfig;
    }
}
