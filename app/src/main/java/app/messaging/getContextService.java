package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its url holders.
 */
public interface getContextService extends GraphQlNodeMarker {
    ImmutableList getUrlHolders();
}
