/*
 * Returns a string from config for the given context, falling back to a resource string.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class ConfigStringProvider {
    public static final String getConfigOrDefault(final Context context) {
        final String cfc = ((MobileConfigUnsafeContext) ProviderFactory.getMobileConfig(context)).getString(72906270986797637L, "");
        // An empty config value, which is also the default when the key is unset, falls back to
        // the resource string.
        if (cfc.length() == 0) {
            return context.getString(2132018474);
        }
        return cfc;
    }
}
