/*
 * Describes a daily background job that needs a network connection and, depending on a stored
 * mode, either background state or any app state. isWorkerEnabled resolves two providers and then
 * returns the enabled state of the FeatureFlags6 singleton. All dependencies are field
 * initialisers, so they are set before any method runs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class GkSessionlessConditionalWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "GkSessionlessConditionalWorkerInfo";
    public final Provider4 prefs = new ComponentLocator(98331);
    public final Provider4 gkSource = new ComponentLocator(131460);
    public final Supplier2 workerProvider = new SwitchProvider(this, 7);
    public final Provider4 sessionlessDependency = new ComponentLocator(131558);

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        // The int product is 86,400,000 before the cast, well within range.
        return (long) (1000 * 60 * 60 * 24);
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, NetworkState.CONNECTED);
        // A stored MODE_KEY of exactly 1 requires BACKGROUND; any other value, including the
        // default 0 when unset, allows FOREGROUND_OR_BACKGROUND.
        ConditionsBuilder.add(builder, 1 == ((FbSharedPreferences) this.prefs.get()).getInt(PrefKeys3.MODE_KEY, 0) ? AppState4.BACKGROUND : AppState4.FOREGROUND_OR_BACKGROUND);
        return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        boolean z = true;
        // Both providers are resolved and their values discarded before the flag is read.
        this.sessionlessDependency.get();
        this.gkSource.get();
        FeatureFlags6 instance = FeatureFlags6.getInstance();
        // The singleton is checked before isEnabled is called on it.
        Preconditions2.checkNotNullValue(instance);
        if (instance.isEnabled()) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final String getFriendlyName() {
        return __redex_internal_original_name;
    }
}
