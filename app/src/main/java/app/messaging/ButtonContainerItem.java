/*
 * Holds two raw lists, of ButtonItem and ButtonListItem nodes, plus a visibility flag;
 * ContainerItem returns it as its nullable button container, with ContainerItemWrapper one level
 * above.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ButtonContainerItem extends GraphQLTreeNode implements ButtonContainer {
    public ButtonContainerItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getButtons() {
        return getCachedTreeList(1724603733, ButtonItem.class, -1852435496);
    }

    @Override
    public ImmutableList getButtonListItems() {
        return getCachedTreeList(-547571550, ButtonListItem.class, 46103476);
    }

    @Override
    public boolean isButtonContainerVisible() {
        return getBooleanValue(-2045008396);
    }
}
