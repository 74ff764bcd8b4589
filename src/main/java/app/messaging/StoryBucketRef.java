/*
 * Wraps the element from BaseModel2.getOwnChild in a StoryBucket. When that helper returns null,
 * getBucketRefValue returns null too.
 */
package app.messaging;

public final class StoryBucketRef extends BaseModel2
    implements StoryBucketRefHolder {

    @Override
    public StoryBucketHolder getBucketRefValue() {
        ElementNode element = BaseModel2.getOwnChild(this);
        return element != null ? new StoryBucket(element) : null;
    }

    public StoryBucketRef(ElementNode element) {
        super(element);
    }
}
