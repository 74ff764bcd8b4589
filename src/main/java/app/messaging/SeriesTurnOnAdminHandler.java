/*
 * Handles the admin series turn-on CTA. A SeriesTurnOnAdminBinding with a positive series id logs
 * a click and opens a confirmation dialog. Without such an id, it logs a pre_mutation failure
 * through logMutationResult and shows a retry dialog. logMutationResult is a static helper that
 * takes the handler for its session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.Arrays;

public final class SeriesTurnOnAdminHandler implements ContextCallback {
    public FbUserSession session;
    public ServiceLocator7 provider;
    public ThreadKey threadKey;
    public MigColorScheme colorScheme;

    /**
     * Builds pairs for thread_type=encrypted, outcome and stage, then adds failure_reason only
     * when one is given. For example, a null reason logs outcome success and no failure_reason.
     */
    public static final void logMutationResult(SeriesTurnOnAdminHandler handler, String seriesId, String failureReason, String stage) {
        AbstractCollection collection = IterationGuard.toCollection(AppointmentEventHelper.boxBoolean("thread_type", "encrypted",
                Pair2.of("outcome", failureReason == null ? "success" : "failure"), Pair2.of("stage", stage)));
        if (failureReason != null) {
            CollectionFactory.putString("failure_reason", failureReason, collection);
        }
        AnalyticsLogger3 logger = AnalyticsLogger3.INSTANCE;
        FbUserSession session = handler.session;
        LeaderboardEvent event = LeaderboardEvent.SERIES_MUTATION_RESULT;
        // The collection is copied into a Pair2 array for the varargs logEvent call.
        Pair2[] pairs = (Pair2[]) collection.toArray(new Pair2[0]);
        logger.logEvent(session, event, "turn_on", seriesId, Arrays.copyOf(pairs, pairs.length));
    }

    @Override
    public void onContextReady(Context context, Binding binding) {
        // The flag is computed first. It sets the length of the Pair2 array passed to the click
        // log (1 or 0) and is passed as 1 or 0 to TermsLinkOrDialogLambda.
        boolean z = BooleanUtils2.isEnabledFor(context, binding);
        if (binding instanceof SeriesTurnOnAdminBinding) {
            SeriesTurnOnAdminBinding seriesTurnOnAdminBinding = (SeriesTurnOnAdminBinding) binding;
            Number num = seriesTurnOnAdminBinding.seriesId;
            String str = null;
            if (num != null) {
                long longValue = num.longValue();
                if (longValue > 0) {
                    str = String.valueOf(longValue);
                }
            }
            AnalyticsLogger3.INSTANCE.logEvent(this.session, LeaderboardEvent.SERIES_CTA_CLICK, "turn_on", str, new Pair2[z ? 1 : 0]);
            // Only a positive series id reaches the confirm dialog, which gets a null title here.
            if (str != null) {
                ServiceLocator7.warmUp(this.provider);
                AutofillDialogs.showConfirmDialog(context, this.colorScheme, null, new ChallengeAdminCtaAction(str, this, 1), new TermsLinkOrDialogLambda(context, this, str, z ? 1 : 0));
                return;
            }
            // With no series id, this reports a failure whose reason comes from StringPool, with a
            // null series id.
            logMutationResult(this, null, StringPool.get(623), "pre_mutation");
            ServiceLocator7.warmUp(this.provider);
            AutofillDialogs.showRetryDialog(context, this.colorScheme);
        }
    }
}
