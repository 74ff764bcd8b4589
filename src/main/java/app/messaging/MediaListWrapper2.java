/*
 * Wraps the child under one key as MediaListNode5, and returns null when it is absent; it sits
 * between MediaHolder11 and the list itself.
 */
package app.messaging;

public final class MediaListWrapper2 extends BaseModel2 implements CollectionBase {
    @Override // app.messaging.CollectionBase
    public ActionCollectionBase getCollection() {
        ElementNode node = element.getNode(1094504712);
        if (node != null) {
            return new MediaListNode5(node);
        }
        return null;
    }

    public MediaListWrapper2(ElementNode backingRecord) {
        super(backingRecord);
    }
}
