/*
 * Wraps one PYMKThreadListEndItemSupplier in a final field; PymkSupplierHolderB has the identical
 * shape.
 */
package app.messaging;

import com.facebook.messaging.friending.plugins.inboxthreadlistend.itemsupplier.PYMKThreadListEndItemSupplier;

public final class PymkSupplierHolder {
    public final PYMKThreadListEndItemSupplier supplier;

    public PymkSupplierHolder(PYMKThreadListEndItemSupplier supplier) {
        this.supplier = supplier;
    }
}
