/*
 * Wrapper whose single getter returns its container field as an optional ImageNode11 subtree typed
 * as HasStoryModel.
 */
package app.messaging;

public final class WrapperNode3 extends GraphQlTree implements HasStoryModelHolder {
    public WrapperNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasStoryModelHolder
    public HasStoryModel getContainer() {
        return (HasStoryModel) getCachedNullableTree(-227809387, ImageNode11.class, 1633464055);
    }
}
