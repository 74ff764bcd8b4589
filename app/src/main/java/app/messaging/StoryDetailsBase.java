package app.messaging;

/**
 * A GraphQL node with: detail text, footer, id, name, pair list, status, subtitle, uri container, uri holder, visible.
 */
public interface StoryDetailsBase extends GraphQlNodeMarker {
    String getDetailText();

    String getFooter();

    String getId();

    String getName();

    PairCollectionBase getPairList();

    EnumKind2 getStatus();

    String getSubtitle();

    UriContainerBase getUriContainer();

    UriHolderD getUriHolder();

    boolean isVisible();
}
