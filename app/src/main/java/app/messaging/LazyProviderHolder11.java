/*
 * Holds a Provider4 from ComponentLocator, using the same key as ContextProviderHolder4.
 */
package app.messaging;

public final class LazyProviderHolder11 {
    public final Provider4 provider = ComponentLocator.of(131260);
}
