/*
 * Produces either a ColorSchemeBinding for the current user session or a flow that wraps another
 * provider of this class, depending on type. Types 1 and 3 build the flow around a nested provider
 * of type 0 or 2. Every other type, including those nested ones, returns a binding.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class SessionColorSchemeProvider extends LambdaBase implements Function0 {
    public final int type;
    public final Object feature;
    public final Object colorScheme;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object context;
    public final boolean enabled;

    public SessionColorSchemeProvider(MigColorScheme migColorScheme, ThreadViewContext threadViewContext, AiBotTextMessageFeature aiBotTextMessageFeature, LazyValue4 lazyValue4, LazyValue4 lazyValue42, int i, boolean z) {
        super(0);
        this.type = i;
        this.feature = aiBotTextMessageFeature;
        this.colorScheme = migColorScheme;
        this.primaryValue = lazyValue4;
        this.secondaryValue = lazyValue42;
        this.context = threadViewContext;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        int i;
        AiBotTextMessageFeature aiBotTextMessageFeature = (AiBotTextMessageFeature) this.feature;
        switch (this.type) {
            case 1:
                i = 0;
                break;
            case 3:
                i = 2;
                break;
            default:
                // The session is fetched on each invocation, so each binding uses whatever session
                // the feature's provider returns at that moment.
                FbUserSession fbUserSession = aiBotTextMessageFeature.sessionProvider.getUserSession();
                return new ColorSchemeBinding(fbUserSession, (MigColorScheme) this.colorScheme, (ThreadViewContext) this.context, (LazyValue4) this.primaryValue, (LazyValue4) this.secondaryValue, this.enabled);
        }
        // Example: type 3 nests a type 2 provider, which falls to the default branch and yields a
        // binding, so nesting stops after one level.
        return FlowFactory2.create(ClickHandlerTypes.MULTI_SELECT, ThreadBannerPolicy.INSTANCE, new SessionColorSchemeProvider((MigColorScheme) this.colorScheme, (ThreadViewContext) this.context, aiBotTextMessageFeature, (LazyValue4) this.primaryValue, (LazyValue4) this.secondaryValue, i, this.enabled));
    }
}
