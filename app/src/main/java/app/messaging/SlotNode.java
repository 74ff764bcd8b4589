/*
 * Slot view returning its wrapper field as an optional WrapperNode3, which leads on to ImageNode11
 * and its StoryModel3 image.
 */
package app.messaging;

public final class SlotNode extends GraphQlTree implements HasStoryModelSection {
    public SlotNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasStoryModelSection
    public HasStoryModelHolder getWrapper() {
        return (HasStoryModelHolder) getCachedNullableTree(112202875, WrapperNode3.class, -1914415906);
    }
}
