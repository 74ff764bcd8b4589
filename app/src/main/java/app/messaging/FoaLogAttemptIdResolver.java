/*
 * Returns a stable attempt id for an activity and caches it on the activity's intent, so repeated
 * calls give the same value.
 */
package app.messaging;

import android.app.Activity;

public abstract class FoaLogAttemptIdResolver {
    public static final String getAttemptId(Activity activity) {
        String stringExtra = activity.getIntent().getStringExtra("foa_log_attempt_id");
        if (stringExtra != null) {
            return stringExtra;
        }
        String withDefaultAttribution = UnattributedNameProvider.withDefaultAttribution(activity.getIntent().getStringExtra("attempt_id"));
        // Storing the id under foa_log_attempt_id makes every later call take the early return
        // above.
        activity.getIntent().putExtra("foa_log_attempt_id", withDefaultAttribution);
        return withDefaultAttribution;
    }
}
