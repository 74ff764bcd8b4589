/*
 * Story details read from a model tree: StoryDetails implements it, and
 * StoryDetailsHolder.getStoryDetails returns it under this type.
 */
package app.messaging;

public interface StoryDetailsBase {
    String getDetailText();

    UriContainerBase getUriContainer();

    EnumKind2 getStatus();

    String getSubtitle();

    UriHolderD getUriHolder();

    PairCollectionBase getPairList();

    String getFooter();

    boolean isVisible();

    String getId();

    String getName();
}
