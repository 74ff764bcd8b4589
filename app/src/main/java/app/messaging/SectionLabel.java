/*
 * Exposes a GraphQlTree node as SectionLabel2 with a URL and text, reading the text under the same
 * key as Label.
 */
package app.messaging;

public final class SectionLabel extends GraphQlTree implements SectionLabel2 {

    public SectionLabel(int i, int[] iArr) {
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
