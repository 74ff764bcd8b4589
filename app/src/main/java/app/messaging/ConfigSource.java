/*
 * Makes the preference keys of a store (keyFor: the key of a name under the store's own root).
 * The other names that callers use hand on to keyFor.
 */
package app.messaging;

public interface ConfigSource {
    default PrefKey keyFor(String name) {
        return null;
    }

    default PrefKey createKey(String name) {
        return keyFor(name);
    }

    /** The key of name under parent (a namespace of the store). */
    default PrefKey createKey(PrefKey parent, String name) {
        return parent.extend(name);
    }

    default PrefKey get(String name) {
        return keyFor(name);
    }

    default PrefKey getString(String name) {
        return keyFor(name);
    }

    default PrefKey getConfigValue(String name) {
        return keyFor(name);
    }

    default void applyConfig() {
    }

    default int getConfigId() {
        return 0;
    }
}
