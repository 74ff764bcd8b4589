/*
 * Holds one shared Function1, which is an IndexedDispatchFunction for index 145.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class DispatchFunctionHolder145 {
    public static final Function1 constantFunction = new IndexedDispatchFunction(145);
}
