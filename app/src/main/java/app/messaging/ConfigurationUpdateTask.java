/*
 * Applies a stored Configuration and DisplayMetrics to the wrapper's Resources at most once per
 * wrapper, using the wrapper's updated flag as the guard, and swallows any Throwable raised by the
 * update.
 */
package app.messaging;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class ConfigurationUpdateTask implements Runnable {
    public final ResourcesWrapper wrapper;
    public final Configuration configuration;
    public final DisplayMetrics metrics;
    public static final String __redex_internal_original_name = "StringOverrideResourceWrapper$updateConfiguration$1";

    public ConfigurationUpdateTask(Configuration configuration, DisplayMetrics displayMetrics, ResourcesWrapper resourcesWrapper) {
        this.wrapper = resourcesWrapper;
        this.configuration = configuration;
        this.metrics = displayMetrics;
    }

    @Override
    public final void run() {
        try {
            ResourcesWrapper wrapper = this.wrapper;
            if (!wrapper.updated) {
                wrapper.resources.updateConfiguration(this.configuration, this.metrics);
                // The flag is set only after updateConfiguration returns, so a failed update
                // leaves it false and a later task will try again.
                wrapper.updated = true;
            }
        } catch (Throwable th) {
            // Failures are ignored.
        }
    }
}
