/*
 * Works out whether a feature is enabled and whether media processing is ready for one session,
 * and pushes both into a target state holder. update reads isEnabled and passes it with the source
 * state to ComposerStateReader. It then applies the result, together with isMediaReady, to the
 * target only when the target's lazy value was already created, so update never forces it into
 * being.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class QuicksnapGate {
    public FbUserSession session;
    public LazyProvider4 mediaProcessorProvider;
    public LazyProvider4 archiveEligibilityProvider;
    public LazyProvider4 extraProvider;
    public LazyProvider4 featureCheckerProvider;
    public GateListener listener;
    public LazyValue targetState;
    public LazyValue auxiliaryState;
    public LazyValue sourceState;
    public LazyValue secondaryState;

    /**
     * Returns true only when the source state reads false and the processor supports the session,
     * does not block it, and reports ready. The checks stop at the first one that fails.
     */
    public static final boolean isMediaReady(QuicksnapGate quicksnapGate) {
        if (!ColorUtils2.readBooleanState((StateHolder) quicksnapGate.sourceState.getValue())) {
            MediaProcessor2 processor = (MediaProcessor2) LazyProvider4.get(quicksnapGate.mediaProcessorProvider);
            FbUserSession fbUserSession = quicksnapGate.session;
            if (processor.isSupported(fbUserSession) && !((MediaProcessor2) LazyProvider4.get(quicksnapGate.mediaProcessorProvider)).isBlocked(fbUserSession) && ((MediaProcessor2) LazyProvider4.get(quicksnapGate.mediaProcessorProvider)).isReady()) {
                return true;
            }
        }
        return false;
    }

    public final void update() {
        // isEnabled runs on each update, so the gate reflects the current feature, eligibility and
        // config values.
        Object state = ComposerStateReader.nullAfterCall((StateHolder) this.sourceState.getValue(), isEnabled());
        LazyValue lazyValue = this.targetState;
        if (lazyValue.isInitialized()) {
            ColorUtils2.applyToTarget((StateHolder) lazyValue.getValue(), state, isMediaReady(this));
        }
    }

    /**
     * All three checks must pass: the feature checker allows the session, the session is
     * archive-eligible, and the config flag is on. The checks run left to right and stop at the
     * first that fails, so the config is read only after the first two succeed.
     */
    public final boolean isEnabled() {
        if (((FeatureChecker) LazyProvider4.get(this.featureCheckerProvider)).isAllowed(this.session, StringResources.get(67))) {
            ArchiveEligibility archiveEligibility = (ArchiveEligibility) LazyProvider4.get(this.archiveEligibilityProvider);
            FbUserSession fbUserSession = this.session;
            // A null session fails here, after the feature checker has already been called with
            // it.
            Preconditions2.checkNotNullArgument(fbUserSession);
            if (ArchiveEligibility.isEligible(fbUserSession, archiveEligibility) && CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72341435566006759L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same checks as isEnabled, except the config flag is read with MobileConfigOptions.DEFAULT passed
     * explicitly.
     */
    public final boolean checkEnabled() {
        if (((FeatureChecker) LazyProvider4.get(this.featureCheckerProvider)).isAllowed(this.session, StringResources.get(67))) {
            ArchiveEligibility archiveEligibility = (ArchiveEligibility) LazyProvider4.get(this.archiveEligibilityProvider);
            FbUserSession fbUserSession = this.session;
            Preconditions2.checkNotNullArgument(fbUserSession);
            if (ArchiveEligibility.isEligible(fbUserSession, archiveEligibility)) {
                MobileConfig config = MobileConfigProvider.get();
                if (CoroutineUtils.isEnabledWithOptions(MobileConfigOptions.DEFAULT, config, 72341435566006759L)) {
                    return true;
                }
            }
        }
        return false;
    }
}
