/*
 * Holds one no-argument Kotlin function in a field named supplier.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class SupplierHolder2 {
    public Function0 supplier;
}
