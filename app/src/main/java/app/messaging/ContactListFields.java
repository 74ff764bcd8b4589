package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: contact entries.
 */
public interface ContactListFields extends GraphQlNodeMarker {
    ImmutableList getContactEntries();
}
