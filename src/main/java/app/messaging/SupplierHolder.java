/*
 * Holds the supplier made by ServiceFactory2.create with index 4.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class SupplierHolder {
    public static final Function0 supplier = ServiceFactory2.create(4);
}
