/*
 * Holds one lazily provided service locator, created when an instance is constructed.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class InjectedServices2 {
    @NeverInline
    public InjectedServices2() {
    }
    public final ServiceLocator7 service = ProviderFactory2.provideLazy(147600);
}
