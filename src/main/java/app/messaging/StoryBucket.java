/*
 * Finds a child element by the name "StoryBucket" plus a numeric key and wraps it in an
 * EdgeHolder3, or returns null if it is absent.
 */
package app.messaging;

public final class StoryBucket extends BaseModel2
    implements StoryBucketHolder {

    @Override
    public EdgeHolderValue getBucket() {
        ElementNode element = tree.getNodeByName("StoryBucket", -76510433);
        return element != null ? new EdgeHolder3(element) : null;
    }

    public StoryBucket(ElementNode element) {
        super(element);
    }
}
