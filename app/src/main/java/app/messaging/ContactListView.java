package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: list title, summaries, contact address.
 */
public interface ContactListView extends GraphQlNodeMarker {
    String getListTitle();

    ImmutableList getSummaries();

    ContactAddressView getContactAddress();
}
