/*
 * Sorts a user's app activity into an ActivityState for a push. It checks in this order: whether
 * the user is in the app, activity within 10000 and then 30000, and idle time under 4000 ms with a
 * tri-state. A push with source ZP and an enabled mobile config flag can keep the 10-second state
 * where UNKNOWN would otherwise be returned.
 */
package app.messaging;

import com.facebook.common.util.TriState;
import com.facebook.push.constants.PushProperty;

public final class AppActivityStateResolver {
    public AppActivityStateResolver() {}

    public final ActivityState resolveAppState(Feature2 feature2, SoundPlayer soundPlayer, PushProperty pushProperty) {
        Preconditions2.checkNotNull(feature2, 2);
        Preconditions2.checkNotNull(soundPlayer, 3);
        ActivityState activityState;
        // Outside the app the result is NOT_IN_APP, and no activity check is made.
        if (!feature2.isInApp()) {
            activityState = ActivityState.NOT_IN_APP;
        } else {
            // The 10000 window is checked first, so IN_APP_ACTIVE_30S means active within 30000
            // but not within 10000, and IN_APP_IDLE means neither.
            if (!feature2.isActiveWithin(10000L)) {
                if (feature2.isActiveWithin(30000L)) {
                    return ActivityState.IN_APP_ACTIVE_30S;
                }
                return ActivityState.IN_APP_IDLE;
            }
            activityState = ActivityState.IN_APP_ACTIVE_10S;
            TriState triState = feature2.getTriState();
            // If the user was recently active, has been idle under 4000 ms and the tri-state is
            // not NO, the result is UNKNOWN unless the source is ZP with the flag on. Example:
            // idle 2500 ms, tri-state YES, another source gives UNKNOWN. Idle 5000 ms, or
            // tri-state NO, gives IN_APP_ACTIVE_10S.
            if (feature2.getIdleDurationMs() < 4000L && triState != TriState.NO) {
                if (PushSource.ZP == pushProperty.pushSource && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36312758783252237L)) {
                    return activityState;
                }
                return ActivityState.UNKNOWN;
            }
        }
        return activityState;
    }

    public AppActivityStateResolver(int i) {}
}
