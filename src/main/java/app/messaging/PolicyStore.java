/*
 * Holds one preferences provider, created through PreferenceProviders when the store is built.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class PolicyStore {
    public final PreferencesProvider preferencesProvider = PreferenceProviders.create();

    @NeverInline
    public PolicyStore() {}
}
