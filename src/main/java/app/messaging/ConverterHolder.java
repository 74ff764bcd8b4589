/*
 * Holds the function made by HatchDispatchFunction.create with index 9.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class ConverterHolder {
    public static final Function1 converter = HatchDispatchFunction.create(9);
}
