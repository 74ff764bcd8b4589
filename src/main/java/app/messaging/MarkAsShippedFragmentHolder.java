/*
 * Final reference to one MarkAsShippedShipmentDetailsFragment, stored exactly as passed, null
 * included, and never reassigned after construction.
 */
package app.messaging;

import com.facebook.messaging.marketplace.banner.messagingcommerce.MarkAsShippedShipmentDetailsFragment;

public final class MarkAsShippedFragmentHolder {
    public final MarkAsShippedShipmentDetailsFragment fragment;

    public MarkAsShippedFragmentHolder(MarkAsShippedShipmentDetailsFragment markAsShippedShipmentDetailsFragment) {
        this.fragment = markAsShippedShipmentDetailsFragment;
    }
}
