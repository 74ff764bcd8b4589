/*
 * Runs a zero-argument action whose behavior is chosen by kind, with host cast to a different type
 * in each case. Kinds 0 through 4 log a cancel action for the series dialog. Kinds 0, 2, 3 and 4
 * fill shared locals and break to a single logAction call at the end, while kind 1 logs inline and
 * returns. Kind 5 runs a challenge CTA through a runner. Kind 6 and the default reset a media
 * capture state to NONE and, when a feature gate is enabled, log that same update.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.games.plugins.dailygamechallenge.disableadminmessagecta.DailyGameChallengeDisableAdminMessageCta;
import com.facebook.messaging.games.plugins.dailygamechallenge.enableadminmessagecta.DailyGameChallengeEnableAdminMessageCta;
import com.facebook.messaging.games.plugins.horizongamingchallenge.disableadminmessagecta.HorizonGamingChallengeDisableAdminMessageCta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeAdminCtaAction extends LambdaBase implements Function0 {
    /**
     * The runtime type of host must match what the chosen kind casts it to; a mismatch throws
     * ClassCastException when invoke runs.
     */
    public final Object host;
    public final String sourceKey;
    /**
     * Selects the branch in invoke; kind 7 and every value above it take the default branch.
     */
    public final int kind;

    public ChallengeAdminCtaAction(String sourceKey, Object host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.sourceKey = sourceKey;
    }

    @Override
    public Object invoke() {
        FbUserSession userSession;
        DefaultCallback2 logger;
        String sourceKey;
        LeaderboardEvent event;
        Pair2[] pairs;
        String action;
        switch (this.kind) {
            // Cases 0, 2, 3 and 4 differ only in where the session comes from and in the turn_off
            // or turn_on label. Each sets the same locals and breaks to the shared logging call.
            case 0:
                logger = DefaultCallback2.INSTANCE;
                userSession = ((DailyGameChallengeDisableAdminMessageCta) this.host).userSession;
                sourceKey = this.sourceKey;
                event = LeaderboardEvent.SERIES_DIALOG_ACTION;
                pairs = Pair2.toPairArray("dialog_action", "cancel");
                action = "turn_off";
                break;
            case 1:
                // Logs the same cancel pair as the other logging cases, using the handler's
                // session, but returns directly instead of breaking.
                SeriesTurnOnAdminHandler seriesTurnOnAdminHandler = (SeriesTurnOnAdminHandler) this.host;
                DefaultCallback2.INSTANCE.logAction(seriesTurnOnAdminHandler.session, LeaderboardEvent.SERIES_DIALOG_ACTION, "turn_on", this.sourceKey, Pair2.toPairArray("dialog_action", "cancel"));
                return Unit.INSTANCE;
            case 2:
                logger = DefaultCallback2.INSTANCE;
                userSession = ((DailyGameChallengeEnableAdminMessageCta) this.host).userSession;
                sourceKey = this.sourceKey;
                event = LeaderboardEvent.SERIES_DIALOG_ACTION;
                pairs = Pair2.toPairArray("dialog_action", "cancel");
                action = "turn_on";
                break;
            case 3:
                logger = DefaultCallback2.INSTANCE;
                userSession = ((SeriesTurnOffHandler) this.host).session;
                sourceKey = this.sourceKey;
                event = LeaderboardEvent.SERIES_DIALOG_ACTION;
                pairs = Pair2.toPairArray("dialog_action", "cancel");
                action = "turn_off";
                break;
            case 4:
                logger = DefaultCallback2.INSTANCE;
                userSession = ((SeriesTurnOnHandler) this.host).session;
                sourceKey = this.sourceKey;
                event = LeaderboardEvent.SERIES_DIALOG_ACTION;
                pairs = Pair2.toPairArray("dialog_action", "cancel");
                action = "turn_on";
                break;
            case 5:
                HorizonGamingChallengeDisableAdminMessageCta horizonGamingChallengeDisableAdminMessageCta = (HorizonGamingChallengeDisableAdminMessageCta) this.host;
                // The runner provider is ensured open before the runner starts. The runner is
                // given the host's context, the source key and a listener built from the host.
                LazyProvider4.ensureOpen(horizonGamingChallengeDisableAdminMessageCta.runnerProvider);
                ChallengeCtaRunner.run(horizonGamingChallengeDisableAdminMessageCta.context, this.sourceKey, ListenerFactory.createListener(horizonGamingChallengeDisableAdminMessageCta, 10));
                return Unit.INSTANCE;
            case 6:
                CtaAdminContext context = (CtaAdminContext) this.host;
                MediaCaptureSinkHolder mediaCapture = (MediaCaptureSinkHolder) LazyProvider4.getInstance(context.mediaCaptureProvider);
                sourceKey = this.sourceKey;
                // The source key must be non-null in this case, unlike the logging cases, which
                // pass it through unchecked.
                Preconditions2.checkNotNull(sourceKey);
                Integer origin = Constants.DEFAULT_INT;
                Integer mode = Constants.ALT_INT;
                CtaState state = CtaState.NONE;
                // Kind 6 passes true where the default passes null, and uses ALT_INT where the
                // default uses OTHER_INT for both mode arguments; everything else matches the
                // default branch.
                MediaCaptureSinkHolder.updateState(mediaCapture, state, true, origin, mode, mode, sourceKey);
                // The logged update repeats the state, origin, mode and key just written. It is
                // written only while the gate is enabled, after the ensured provider is opened.
                if (((FeatureGate) LazyProvider4.getInstance(context.featureProvider)).isEnabled()) {
                    LazyProvider4.ensureOpen(context.ensuredProvider);
                    Preconditions2.checkNotNull(sourceKey);
                    AdminMessageLogger.logUpdate(state, origin, mode, sourceKey);
                }
                return Unit.INSTANCE;
            default:
                // The default branch covers kind 7 and any other value not matched above.
                CtaAdminContext context2 = (CtaAdminContext) this.host;
                MediaCaptureSinkHolder mediaCapture2 = (MediaCaptureSinkHolder) LazyProvider4.getInstance(context2.mediaCaptureProvider);
                sourceKey = this.sourceKey;
                Preconditions2.checkNotNull(sourceKey);
                Integer origin2 = Constants.DEFAULT_INT;
                Integer mode2 = Constants.OTHER_INT;
                CtaState state2 = CtaState.NONE;
                MediaCaptureSinkHolder.updateState(mediaCapture2, state2, null, origin2, mode2, mode2, sourceKey);
                if (((FeatureGate) LazyProvider4.getInstance(context2.featureProvider)).isEnabled()) {
                    LazyProvider4.ensureOpen(context2.ensuredProvider);
                    Preconditions2.checkNotNull(sourceKey);
                    AdminMessageLogger.logUpdate(state2, origin2, mode2, sourceKey);
                }
                return Unit.INSTANCE;
        }
        // This is reached only from cases 0, 2, 3 and 4, because every other case returns earlier.
        logger.logAction(userSession, event, action, sourceKey, pairs);
        return Unit.INSTANCE;
    }
}
