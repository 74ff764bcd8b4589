/*
 * Chooses which reaction type the composer offers for a thread: the configured fallback,
 * ACTION_DRAWER_ONLY or NONE. The choice combines a capability check on the send context, an input
 * validity check, the current clock time against a cutoff, and traits of the thread key. Some
 * drawer cases also dispatch a drawer action event through the logger created in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.math.BigInteger;

public final class DrawerModeResolver implements ReactionTypeResolver {
    public final ReactionTypes fallbackMode;
    public final LegacyUserCompat capabilityChecker;
    /**
     * Compared with clock.now() converted to BigInteger; a current time strictly below this counts
     * as before the cutoff.
     */
    public final BigInteger cutoffTime;
    public final Clock2 clock;
    public final LazyProvider4 lazyDependency;
    public final FbUserSession userSession;
    public final TraceLogger4 actionDispatcher;

    public DrawerModeResolver(FbUserSession fbUserSession, Clock2 clock2, LegacyUserCompat legacyUserCompat, ReactionTypes reactionTypes, BigInteger bigInteger) {
        Preconditions2.checkNonNull(clock2, 3);
        this.userSession = fbUserSession;
        this.fallbackMode = reactionTypes;
        this.cutoffTime = bigInteger;
        this.clock = clock2;
        this.capabilityChecker = legacyUserCompat;
        this.lazyDependency = ServiceLocator4.getProvider(82558);
        this.actionDispatcher = Logger6.create(LoggerTags.TAG);
    }

    @Override
    public ReactionTypes resolveDrawerMode(ThreadKey threadKey, Capabilities capabilities, SendContext sendContext) {
        Preconditions2.checkNonNull(sendContext, 0);
        Preconditions2.checkNonNull(threadKey, 1);
        ReactionTypes reactionTypes = this.fallbackMode;
        ReactionTypes reactionTypes2 = ReactionTypes.NONE;
        boolean isCompatible = this.capabilityChecker.isCompatible(sendContext);
        boolean isValid = InputValidator.isValid(sendContext);
        BigInteger now = BigInteger.valueOf(this.clock.now());
        Preconditions2.checkNotNull(now);
        boolean beforeCutoff = now.compareTo(this.cutoffTime) < 0;
        // The fallback is returned directly only when the context is compatible, not valid, and
        // now is at or past the cutoff. Every other combination goes through the drawer branch.
        if (!isCompatible || isValid || beforeCutoff) {
            // For drawer-eligible contexts in threads that are neither one-to-one nor group:
            // without advanced crypto they dispatch a drawer event and yield NONE; with advanced
            // crypto they resolve the lazy dependency and fall through to ACTION_DRAWER_ONLY.
            if (DrawerEligibility.isDrawerEligible(sendContext) && !threadKey.isOneToOneOrGroup()) {
                if (!threadKey.isAdvancedCrypto()) {
                    this.actionDispatcher.dispatch(new DrawerActionEvent(threadKey, 10));
                    return reactionTypes2;
                }
                this.lazyDependency.provider.get();
            }
            reactionTypes = ReactionTypes.ACTION_DRAWER_ONLY;
        }
        return reactionTypes;
    }
}
