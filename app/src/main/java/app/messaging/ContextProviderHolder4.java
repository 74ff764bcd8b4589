/*
 * Holds a Provider4 that ComponentLocator looks up by numeric key at construction.
 */
package app.messaging;

public final class ContextProviderHolder4 {
    public final Provider4 contextProvider = ComponentLocator.of(131260);
}
