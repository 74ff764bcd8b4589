/*
 * Obtains a ServiceLocator7 from ProviderFactory2.get(131129) inside the constructor and holds it
 * in a final field.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolderE {
    public final ServiceLocator7 serviceLocator;

    @NeverInline
    public LazyServiceHolderE() {
        this.serviceLocator = ProviderFactory2.get(131129);
    }
}
