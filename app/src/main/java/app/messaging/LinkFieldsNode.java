/*
 * Holds four strings for a link: two URLs, a title and a caption. Each is read with
 * getCachedNullableString under its own key, and no value depends on another.
 */
package app.messaging;

public final class LinkFieldsNode extends GraphQlTree implements LabelView {
    public LinkFieldsNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getLinkUrlA() {
        return getCachedNullableString(-67533804);
    }

    @Override
    public String getLinkUrlB() {
        return getCachedNullableString(626745980);
    }

    @Override
    public String getLinkTitle() {
        return getCachedNullableString(1221504847);
    }

    @Override
    public String getLinkCaption() {
        return getCachedNullableString(-265713450);
    }
}
