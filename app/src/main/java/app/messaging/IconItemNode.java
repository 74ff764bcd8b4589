/*
 * Icon item node: getIcon loads an IconNode7 child through getCachedTreeLink, the caption is a
 * nullable string, and the name comes from getDisplayNameText.
 */
package app.messaging;

public final class IconItemNode extends GraphQlTree implements IconItem {
    public IconItemNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public LabelHolderProvider getIcon() {
        return (LabelHolderProvider) getCachedTreeLink(IconNode7.class, -801090383);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(-265713450);
    }

    @Override
    public String getName() {
        return getDisplayNameText();
    }
}
