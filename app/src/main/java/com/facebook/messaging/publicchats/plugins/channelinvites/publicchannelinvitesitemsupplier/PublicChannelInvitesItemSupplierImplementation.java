/*
 * The inbox's supplier of public channel invite items (one item supplier plugin's implementation),
 * as PublicChannelInvitesItemSupplierHolder keeps it.
 */
package com.facebook.messaging.publicchats.plugins.channelinvites.publicchannelinvitesitemsupplier;

public class PublicChannelInvitesItemSupplierImplementation {
}
