/*
 * Turns a Muse notification mute change into a refresh of the HATCH_INBOX_ROW section through the
 * supplier's item source. It uses the same section key as the inbox row listener but a different
 * reason text.
 */
package app.messaging;

import com.facebook.messaging.hatchkit.inboxrow.plugins.itemsupplier.HatchInboxRowItemSupplierImplementation;

public final class HatchInboxRowMuteChangeListener implements MuseNotificationMuteListener {
    public final HatchInboxRowItemSupplierImplementation implementation;

    public HatchInboxRowMuteChangeListener(HatchInboxRowItemSupplierImplementation supplier) {
        this.implementation = supplier;
    }

    @Override
    public final void onMuseNotificationMuteChanged() {
        implementation.itemSource.notifyChanged("HATCH_INBOX_ROW", "Muse notification mute changed");
    }
}
