/*
 * Handles the non-admin series turn-on CTA for a SeriesTurnOnBinding. It logs a click. With a
 * positive series id, it shows a confirmation dialog titled with the binding's title, whose
 * SeriesTurnOnAction receives the id, subtitle and title. Without one, it logs an invalid_input
 * pre_mutation failure and shows a retry dialog.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SeriesTurnOnHandler implements ContextCallback {
    public FbUserSession session;
    public ServiceLocator7 carProvider;
    public ServiceLocator7 mutationProvider;
    public ThreadKey threadKey;
    public MigColorScheme colorScheme;

    @Override
    public void onContextReady(Context context, Binding binding) {
        // This is computed before the type check and passed as 1 or 0 into SeriesTurnOnAction.
        boolean z = BooleanUtils2.isEnabledOn(context, binding);
        if (binding instanceof SeriesTurnOnBinding) {
            SeriesTurnOnBinding seriesTurnOnBinding = (SeriesTurnOnBinding) binding;
            Number num = seriesTurnOnBinding.seriesId;
            String str = null;
            if (num != null) {
                long longValue = num.longValue();
                // For example, series id 12 becomes "12". Zero, a negative value or null leaves
                // str null and takes the failure path.
                if (longValue > 0) {
                    str = String.valueOf(longValue);
                }
            }
            AnalyticsLogger3.INSTANCE.logEvent(this.session, LeaderboardEvent.SERIES_CTA_CLICK, "turn_on", str);
            if (str != null) {
                String str2 = seriesTurnOnBinding.title;
                String str3 = seriesTurnOnBinding.subtitle;
                // The dialog provider is warmed up before either dialog is shown.
                ServiceLocator7.warmUp(this.carProvider);
                AutofillDialogs.showConfirmDialog(context, this.colorScheme, str2, new ChallengeAdminCtaAction(str, this, 4), new SeriesTurnOnAction(context, this, str, str3, str2, z ? 1 : 0));
                return;
            }
            AnalyticsLogger3.INSTANCE.logEvent(this.session, LeaderboardEvent.SERIES_MUTATION_RESULT, "turn_on", null,
                    AppointmentEventHelper.boxBoolean("stage", "pre_mutation", Pair2.of("outcome", "failure"),
                    Pair2.of("failure_reason", "invalid_input")));
            ServiceLocator7.warmUp(this.carProvider);
            AutofillDialogs.showRetryDialog(context, this.colorScheme);
        }
    }
}
