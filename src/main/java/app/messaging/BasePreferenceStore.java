/*
 * Wraps a SharedPreferences instance in a PrefsStore2 for subclasses to build on. The constructor
 * rejects a null perf logger factory or config, but the preferences are not checked.
 */
package app.messaging;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public abstract class BasePreferenceStore {
    public final PrefsStore2 store;

    public final PerfLoggerFactory perfLogger;
    public final SharedPreferences preferences;
    public long timestampMs;

    public BasePreferenceStore(SharedPreferences preferences, StoreConfig2 config, PerfLoggerFactory perfLogger) {
        Preconditions2.checkNotNullParameter(perfLogger);
        Preconditions2.checkNotNull(config);
        this.perfLogger = perfLogger;
        this.preferences = preferences;
        // The executor is looked up before the logger is obtained.
        Executor executor = (Executor) ServiceLocator5.getInstance(16428);
        // The store gets the preferences, a logger derived from the factory, the config and the
        // shared executor.
        this.store = new PrefsStore2(
                preferences,
                PerfLoggerFactory.getLogger(perfLogger),
                config,
                executor);
    }
}
