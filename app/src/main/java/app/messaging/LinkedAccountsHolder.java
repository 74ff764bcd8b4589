package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its linked accounts.
 */
public interface LinkedAccountsHolder extends GraphQlNodeMarker {
    ImmutableList getLinkedAccounts();
}
