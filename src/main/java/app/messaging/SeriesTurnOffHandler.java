/*
 * Handles the series turn-off CTA for a SeriesTurnOffBinding. It logs a click. If it has a series
 * id, or both a second user id and a binding user id, it shows a confirmation dialog whose actions
 * receive those ids. Otherwise it logs an invalid_input pre_mutation failure and shows a retry
 * dialog. carProvider supplies the dialog helper; mutationProvider is not read here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SeriesTurnOffHandler implements ContextCallback {
    public FbUserSession session;
    public ServiceLocator7 carProvider;
    public ServiceLocator7 mutationProvider;
    public ThreadKey threadKey;
    public MigColorScheme colorScheme;

    @Override
    public void onContextReady(Context context, Binding binding) {
        // This is computed before the type check and passed as 1 or 0 to SeriesTurnOffAction.
        boolean z = BooleanUtils2.isEnabledOn(context, binding);
        if (binding instanceof SeriesTurnOffBinding) {
            SeriesTurnOffBinding seriesTurnOffBinding = (SeriesTurnOffBinding) binding;
            Number num = seriesTurnOffBinding.seriesId;
            String str = null;
            if (num != null) {
                long longValue = num.longValue();
                if (longValue > 0) {
                    // Only positive series ids are kept; 0, a negative value or null leaves str
                    // null.
                    str = String.valueOf(longValue);
                }
            }
            AnalyticsLogger3 logger = AnalyticsLogger3.INSTANCE;
            FbUserSession session = this.session;
            logger.logEvent(session, LeaderboardEvent.SERIES_CTA_CLICK, "turn_off", str);
            long j = this.threadKey.secondUserId;
            String str2 = null;
            // Likewise, the thread's second user id is kept only when it is positive.
            if (j > 0) {
                str2 = String.valueOf(j);
            }
            Long valueOf = Long.valueOf(seriesTurnOffBinding.userId);
            if (valueOf.longValue() <= 0) {
                valueOf = null;
            }
            // A series id alone, or both user ids together, is enough. For example, series id 0
            // with secondUserId 7 and userId 9 still shows the dialog.
            if (str != null || (str2 != null && valueOf != null)) {
                ((AutofillTarget) ServiceLocator7.get(this.carProvider)).showConfirmDialog(context, this.colorScheme, seriesTurnOffBinding.title, new ChallengeAdminCtaAction(str, this, 3), new SeriesTurnOffAction(context, this, valueOf, str2, str, z ? 1 : 0));
                return;
            }
            logger.logEvent(session, LeaderboardEvent.SERIES_MUTATION_RESULT, "turn_off", null,
                    AppointmentEventHelper.boxBoolean("stage", "pre_mutation", Pair2.of("outcome", "failure"),
                    Pair2.of("failure_reason", "invalid_input")));
            // The provider is warmed up before the static retry dialog is shown.
            ServiceLocator7.warmUp(this.carProvider);
            AutofillTarget.showRetryDialog(context, this.colorScheme);
        }
    }
}
