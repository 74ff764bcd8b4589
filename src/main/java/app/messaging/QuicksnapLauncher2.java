/*
 * Launches the Quicksnap activity and decides whether it is offered to a session. The constructor
 * resolves three service handles once; launching uses the activity launcher, and the availability
 * check uses the settings and gatekeeper providers.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.QuicksnapActivity;

import dalvik.annotation.optimization.NeverInline;

public final class QuicksnapLauncher2 {
    public final ServiceLocator7 activityLauncher;
    public final ServiceLocator7 gatekeepersProvider;
    public final ServiceLocator7 quicksnapSettingsProvider;
    @NeverInline
    public QuicksnapLauncher2() {
        this.activityLauncher = MessagingUtils.getFeature3();
        this.quicksnapSettingsProvider = ViewUtils2.getServiceFour();
        this.gatekeepersProvider = ServiceLocator8.getService(82274);
    }
    /**
     * fromReactionsFlow fills two intent flags, one negated. The source is always
     * QuicksnapSource.DEFAULT.
     */
    public final void launchQuicksnap(Context context, boolean fromReactionsFlow) {
        Preconditions2.checkNotNull(context, 0);
        MessengerUtils.launchIntent(
                context,
                QuicksnapActivity.createIntent(
                        context,
                        "",
                        "",
                        QuicksnapSource.DEFAULT.toString(),
                        null,
                        !fromReactionsFlow,
                        false,
                        fromReactionsFlow,
                        true,
                        false),
                this.activityLauncher);
    }
    /**
     * All four checks must pass: eligibility, enabled for the session, the config flag on and the
     * gatekeeper flag off. Short-circuiting skips later lookups once one check fails.
     */
    public final boolean isQuicksnapAvailable(FbUserSession fbUserSession) {
        ExceptionFilter provider = (ExceptionFilter) ServiceLocator7.resolveProvider(this.quicksnapSettingsProvider);
        if (ExceptionFilter.isEligibleFor(fbUserSession, provider)
                && provider.isEnabledFor(fbUserSession)
                && CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfig(), 72343935212599448L)
                && !CoroutineUtils.getBooleanFlag(ServiceLocator7.getValue(this.gatekeepersProvider), 72342054016919320L)) {
            return true;
        }
        return false;
    }
}
