/*
 * Describes one media entry: a caption, a source id and three nullable children read by key pairs,
 * a TextItemContainer, a MediaItemNode and a MediaItemWrapper. ImageItemDetails.getImages returns
 * a list of these.
 */
package app.messaging;

public final class MediaItemDetails extends GraphQLTreeNode implements MediaDetails {
    public MediaItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextWrapperProvider getMediaContainer() {
        return (TextWrapperProvider) getCachedNullableConcreteReinterpret(738476845, -1061793274, TextItemContainer.class, -82949987);
    }

    @Override
    public MediaNodeHolder2 getMediaNode() {
        // The first two keys match MediaRefItemWrapper.getMediaRefWrapper, which reads a
        // MediaRefItem there instead.
        return (MediaNodeHolder2) getCachedNullableConcreteReinterpret(-563872505, -2006805938, MediaItemNode.class, 1934382831);
    }

    @Override
    public LinkProvider getMediaWrapper() {
        return (LinkProvider) getCachedNullableConcreteReinterpret(998567655, 473382830, MediaItemWrapper.class, -1897378558);
    }

    @Override
    public String getMediaId() {
        return getSourceId();
    }

    @Override
    public String getMediaCaption() {
        return getCachedNullableString(1133746647);
    }
}
