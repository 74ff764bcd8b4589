/*
 * Wraps one MediaRefSubModel, reached by getCachedTreeChild without a field key and returned as
 * MediaRefSubShape.
 */
package app.messaging;

public final class MediaRefWrapperModel extends GraphQLTreeNode implements MediaRefWrapperShape {
    public MediaRefWrapperModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public MediaRefSubShape getMediaSubRefHolder() {
        return (MediaRefSubShape) getCachedTreeChild(MediaRefSubModel.class, -408318917);
    }
}
