package app.messaging;

import android.content.res.Resources;

/**
 * Wraps the app's Resources; updated turns true once a configuration update went through
 * (ConfigurationUpdateTask applies it at most once).
 */
public final class ResourcesWrapper {
    public final Resources resources;
    public boolean updated;

    public ResourcesWrapper(Resources resources) {
        this.resources = resources;
    }
}
