/*
 * Secondary icon item: getIcon loads an IconNode22 through getCachedTreeLink, and the caption and
 * name are read exactly as in IconItemNode.
 */
package app.messaging;

public final class IconItemNode2 extends GraphQlTree implements SecondaryIconItem {
    public IconItemNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public LabelHolder2Provider getIcon() {
        return (LabelHolder2Provider) getCachedTreeLink(IconNode22.class, -1118384484);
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
