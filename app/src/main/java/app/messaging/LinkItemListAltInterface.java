package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: link container root, link item list alt.
 */
public interface LinkItemListAltInterface extends GraphQlNodeMarker {
    TitleNodeInterface getLinkContainerRoot();

    ImmutableList toLinkItemListAlt();
}
