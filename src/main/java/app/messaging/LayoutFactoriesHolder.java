/*
 * A LayoutFactoryList holding only DefaultLayoutFactory, built once at class initialization.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class LayoutFactoriesHolder {
    public static final LayoutFactories layoutFactories;

    static {
        Function1[] factories = {DefaultLayoutFactory.INSTANCE};
        layoutFactories = new LayoutFactoryList(factories);
    }
}
