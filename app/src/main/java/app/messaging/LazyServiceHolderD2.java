/*
 * Obtains a ServiceLocator7 through ServiceLocator8.get(115969) as each instance is built, then
 * holds it in a final field.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolderD2 {
    public final ServiceLocator7 serviceLocator = ServiceLocator8.get(115969);

    @NeverInline
    public LazyServiceHolderD2() {
    }
}
