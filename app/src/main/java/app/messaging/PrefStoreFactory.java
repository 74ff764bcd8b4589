/*
 * Makes the preference keys of a store: a key is its name under the namespace it is given.
 */
package app.messaging;

public class PrefStoreFactory {
    public PrefKey createPrefKey(PrefKey2 namespace, String name) {
        return namespace.extend(name);
    }
}
