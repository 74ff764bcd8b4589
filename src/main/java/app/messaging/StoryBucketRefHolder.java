/*
 * A view that StoryBucketRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StoryBucketRefHolder {
    StoryBucketHolder getBucketRefValue();
}
