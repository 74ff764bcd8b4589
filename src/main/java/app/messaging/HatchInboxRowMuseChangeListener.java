/*
 * Turns a Muse inbox row change into a refresh request for the HATCH_INBOX_ROW section on the
 * supplier's item source, tagged with its own reason text.
 */
package app.messaging;

import com.facebook.messaging.hatchkit.inboxrow.plugins.itemsupplier.HatchInboxRowItemSupplierImplementation;

public final class HatchInboxRowMuseChangeListener implements MuseInboxRowListener {
    public final HatchInboxRowItemSupplierImplementation implementation;

    public HatchInboxRowMuseChangeListener(HatchInboxRowItemSupplierImplementation supplier) {
        this.implementation = supplier;
    }

    @Override
    public final void onMuseInboxRowChanged() {
        implementation.itemSource.notifyChanged("HATCH_INBOX_ROW", "Muse inbox row changed");
    }
}
