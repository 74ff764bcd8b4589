/*
 * Groups a raw list of ButtonDetailItem entries with a SectionKind style and an enabled flag;
 * ButtonContainerItem holds a list of these.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ButtonListItem extends GraphQLTreeNode implements ButtonListNode {
    public ButtonListItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getButtonList() {
        return getCachedTreeList(-1233097483, ButtonDetailItem.class, -1462106493);
    }

    @Override
    public SectionKind getButtonListStyle() {
        // Same key and same enum constant argument as ButtonItem.getButtonStyle, so both classes
        // read style the same way.
        return (SectionKind) getCachedEnum(-987494927, SectionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isButtonListEnabled() {
        return getBooleanValue(-370678752);
    }
}
