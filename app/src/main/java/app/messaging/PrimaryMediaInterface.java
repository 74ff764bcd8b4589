package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: item list, primary media, has enabled value, enabled.
 */
public interface PrimaryMediaInterface extends GraphQlNodeMarker {
    ImmutableList getItemList();

    ProfileMediaInterface getPrimaryMedia();

    boolean hasEnabledValue();

    boolean isEnabled();
}
