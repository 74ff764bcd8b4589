/*
 * Exposes a GraphQlTree node as Label2 with a URL and a text string; SectionLabel reads the same
 * text key.
 */
package app.messaging;

public final class Label extends GraphQlTree implements Label2 {

    public Label(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUrl() {
        return getUrlString();
    }

    @Override
    public String getText() {
        return getCachedNullableString(3211051);
    }
}
