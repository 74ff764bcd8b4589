/*
 * One entry of a button list: id, text and a selected flag. The id key matches
 * ButtonItem.getButtonId, and the text key matches ViewItemDetails.getViewText.
 */
package app.messaging;

public final class ButtonDetailItem extends GraphQLTreeNode implements ButtonDetails {
    public ButtonDetailItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getButtonDetailId() {
        return getCachedNullableString(404276668);
    }

    @Override
    public String getButtonDetailText() {
        return getCachedNullableString(1615086568);
    }

    @Override
    public boolean isButtonDetailSelected() {
        return getBooleanValue(1185544173);
    }
}
