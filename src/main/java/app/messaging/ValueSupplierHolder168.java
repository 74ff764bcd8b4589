/*
 * Holds one shared Function0, which is a ValueSupplier2 built with 168.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class ValueSupplierHolder168 {
    public static final Function0 constant = new ValueSupplier2(168);
}
