/*
 * Returns a value chosen by the tag on each invoke. Tags 0 and 1 return the results of
 * SharedInstanceFactory and ConfigFactory, tag 2 an object from ServiceLocator6, and tag 3 a new
 * DefaultHolder. Any other tag returns null.
 */
package app.messaging;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result is selected by the tag.
 */
public final class IndexedSupplier implements Function, Function0 {
    public final int tag;

    public IndexedSupplier(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return switch (this.tag) {
            case 0 -> SharedInstanceFactory.create();
            case 1 -> ConfigFactory.create();
            case 2 -> {
                try {
                    yield ServiceLocator6.get(16444);
                } catch (Throwable t) {
                    throw t;
                }
            }
            case 3 -> new DefaultHolder();
            default -> null;
        };
    }
}
