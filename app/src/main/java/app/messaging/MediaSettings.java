/*
 * Holds shared preferences, a Provider4, a settings key, a Clock3 and a Supplier2 as final fields,
 * with no logic of its own.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class MediaSettings {
    public final FbSharedPreferences sharedPreferences;
    public final Provider4 eventLogger;
    public final String settingsKey;
    public final Clock3 scheduler;
    public final Supplier2 sessionSupplier;

    /**
     * Parameters arrive in a different order from the fields: clock first, then provider,
     * preferences, key and supplier.
     */
    @NeverInline
    public MediaSettings(Clock3 clock3, Provider4 provider, FbSharedPreferences fbSharedPreferences, String str, Supplier2 supplier2) {
        this.sharedPreferences = fbSharedPreferences;
        this.eventLogger = provider;
        this.settingsKey = str;
        this.scheduler = clock3;
        this.sessionSupplier = supplier2;
    }
}
