/*
 * Wraps one PYMKThreadListEndItemSupplier in a final field, identical in shape to
 * PymkSupplierHolder.
 */
package app.messaging;

import com.facebook.messaging.friending.plugins.inboxthreadlistend.itemsupplier.PYMKThreadListEndItemSupplier;

public final class PymkSupplierHolderB {
    public final PYMKThreadListEndItemSupplier supplier;

    public PymkSupplierHolderB(PYMKThreadListEndItemSupplier supplier) {
        this.supplier = supplier;
    }
}
