/*
 * Holds one PublicChannelInvitesItemSupplierImplementation, fixed at construction and exposed
 * through a final public field to whoever receives this holder.
 */
package app.messaging;

import com.facebook.messaging.publicchats.plugins.channelinvites.publicchannelinvitesitemsupplier.PublicChannelInvitesItemSupplierImplementation;

public final class PublicChannelInvitesItemSupplierHolder {
    public final PublicChannelInvitesItemSupplierImplementation implementation;

    public PublicChannelInvitesItemSupplierHolder(final PublicChannelInvitesItemSupplierImplementation implementation) {
        this.implementation = implementation;
    }
}
