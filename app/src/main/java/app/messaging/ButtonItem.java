/*
 * Describes one button: four nullable strings, a primary flag, an int weight and a SectionKind
 * style, each read by its own key. ButtonContainerItem collects these in its buttons list.
 */
package app.messaging;

public final class ButtonItem extends GraphQLTreeNode implements ButtonNode {
    public ButtonItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getButtonLabel() {
        return getCachedNullableString(-539286774);
    }

    @Override
    public String getButtonId() {
        // This key is the same one ButtonDetailItem.getButtonDetailId reads.
        return getCachedNullableString(404276668);
    }

    @Override
    public String getButtonTag() {
        return getCachedNullableString(1962970860);
    }

    @Override
    public String getButtonSubtitle() {
        return getCachedNullableString(-513204708);
    }

    @Override
    public boolean isButtonPrimary() {
        return getBooleanValue(-478113933);
    }

    @Override
    public int getButtonWeight() {
        return getIntValue(1839409301);
    }

    @Override
    public SectionKind getButtonStyle() {
        return (SectionKind) getCachedEnum(-987494927, SectionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
