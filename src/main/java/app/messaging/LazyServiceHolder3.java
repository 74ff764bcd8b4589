/*
 * Holds lazily resolved thread-preference and clock providers, plus a lazy helper that TaskFactory
 * builds from this holder and the value 51.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolder3 {
    public final LazyProvider4 threadPrefsProvider = ServiceLocator8.create(131217);
    public final LazyProvider4 clockProvider = ServiceLocator8.create(65618);
    public final LazyValue4 helper = LazyFactory2.create(new TaskFactory(this, 51));

    @NeverInline
    public LazyServiceHolder3() {
    }
}
