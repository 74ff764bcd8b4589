/*
 * Returns whatever CollectionFactory.create produces on each invoke, and exposes a shared instance
 * through the static field.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class EmptyValueSupplier extends LambdaBase implements Function0 {
    public static final EmptyValueSupplier instance = new EmptyValueSupplier();

    public EmptyValueSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return CollectionFactory.create();
    }
}
