/*
 * Records at most one profile access per instance. Once accessRecorded is true, every later call
 * returns early.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class ProfileAccessRecorder {
    public boolean accessRecorded;
    public final ServiceLocator7 clockProvider = ProviderFactory2.getProvider(65595);

    @NeverInline
    public ProfileAccessRecorder() {
    }

    public final void recordAccess(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        ConsumptionRepositoryProvider accessorProvider = new ConsumptionRepositoryProvider(session, 230150);
        if (this.accessRecorded) {
            return;
        }
        Clock clock = (Clock) this.clockProvider.provider.get();
        // While clock.now() is above 2000 the call does nothing. The flag is set only when the
        // config check also passes, so a call that failed that check can be retried later.
        if (clock.now() > 2000L) {
            return;
        }
        SessionContextHolder holder = (SessionContextHolder) accessorProvider.get();
        MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) holder.context;
        if (mc.B1R(72341104829275821L)) {
            this.accessRecorded = true;
        }
    }
}
