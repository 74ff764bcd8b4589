/*
 * Immutable auth gate settings, all filled once at construction. The constructor looks up a config
 * holder for the app context and takes the user session from it. It then reads one string and four
 * boolean values from the mobile config by numeric keys. Last, it builds a lifecycle handle bound
 * to this instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AuthGateConfig extends AuthGateBase {
    public final ComponentResult2 sessionHolder;
    public final FbUserSession userSession;
    public final String configValue;
    public final boolean fastPathEnabled;
    public final boolean retryOnFailure;
    public final boolean biometricsAllowed;
    public final boolean passkeyFallback;
    public final SuspendFunction2 lifecycleHandle;

    public AuthGateConfig() {
        super();
        this.sessionHolder = MessagingUtils2.getRegistry().getConfigHolder(AppContextProvider.get());
        // Reads sessionHolder, so it must stay after the line that assigns it.
        this.userSession = UserSessionProvider2.getUserSession(this.sessionHolder);
        this.configValue = RuntimeHelpers.getStringParam(MobileConfigProvider.getConfig(), 36883714554201628L);
        this.fastPathEnabled = CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 36320764601254096L);
        this.retryOnFailure = CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 36320764601057485L);
        this.biometricsAllowed = CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 36320764601188559L);
        this.passkeyFallback = CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 36320764601123022L);
        this.lifecycleHandle = BranchedLambda.create(this, 64);
    }
}
