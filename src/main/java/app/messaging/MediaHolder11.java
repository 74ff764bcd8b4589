/*
 * Top of the media chain: getCollection wraps the child under one key as MediaListWrapper2,
 * or returns null when it is missing.
 */
package app.messaging;

public final class MediaHolder11 extends BaseModel2 implements CollectionWrapperBase {
    @Override // app.messaging.CollectionWrapperBase
    public CollectionBase getCollection() {
        ElementNode node = element.getNode(1932890513);
        if (node != null) {
            return new MediaListWrapper2(node);
        }
        return null;
    }

    public MediaHolder11(ElementNode backingRecord) {
        super(backingRecord);
    }
}
