/*
 * Holds one item group, wrapped as ItemGroupFields, under a single field key and nothing else.
 */
package app.messaging;

public final class ItemGroupWrapper extends TreeJNI implements ItemGroupWrapperModel {
    @Override
    public ItemGroupModel getItemGroup() {
        return (ItemGroupModel) super.getCachedNullableTree(709088547, ItemGroupFields.class, -2126723004);
    }

    public ItemGroupWrapper(int i, int[] is) {
        super(i, is);
    }
}
