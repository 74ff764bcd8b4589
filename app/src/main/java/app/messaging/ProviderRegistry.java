/*
 * Looks up a Provider by Class, and checks whether a Class has an entry.
 */
package app.messaging;

public interface ProviderRegistry {
    Provider getProvider(Class clazz);

    boolean hasEntry(Class clazz);
}
