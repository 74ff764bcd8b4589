package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: entries, verified, enabled, hidden, id, has image, name, header.
 */
public interface ItemModel5 extends GraphQlNodeMarker {
    ImmutableList getEntries();

    boolean isVerified();

    boolean isEnabled();

    boolean isHidden();

    String getId();

    boolean hasImage();

    String getName();

    ListHolderA4 getHeader();
}
