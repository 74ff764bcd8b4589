/*
 * Provides a shared INSTANCE, built once during class initialisation, whose mutable int value
 * starts at 1.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SingletonHolderA2 {

    public static final SingletonHolderA2 INSTANCE;

    public int value;

    static {
        SingletonHolderA2 singletonHolderA2 = new SingletonHolderA2();
        // Set before the fence and the publication, so the first reader of INSTANCE sees 1, not 0.
        singletonHolderA2.value = 1;
        // Volatile write acts as a store fence before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = singletonHolderA2;
    }
}
