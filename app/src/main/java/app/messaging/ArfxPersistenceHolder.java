/*
 * Looks up a preference key for the arfx persistence area through a resolver supplied on demand.
 */
package app.messaging;

/** Holds the provider used to resolve the arfx persistence store. */
public final class ArfxPersistenceHolder {
    public final Provider4 mPersistenceLazy =
            ProviderFactory2.lazyProvider(131129);

    /** Resolves the store under {@code arfx_persistence/}. */
    public static PrefKey getPersistenceStore(ArfxPersistenceHolder prefs) {
        // The provider is consulted on each call, and the cast requires it to supply a
        // UserPrefsResolver.
        UserPrefsResolver resolver = (UserPrefsResolver) prefs.mPersistenceLazy.get();
        return resolver.prefKeyFor(PrefNamespace.DEFAULT, "arfx_persistence/");
    }
}
