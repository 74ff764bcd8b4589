/*
 * Snippet reads a single nullable data string through getCachedNullableString.
 */
package app.messaging;

public final class Snippet extends GraphQlTree implements SnippetInfo {
    public Snippet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getData() {
        return getCachedNullableString(3076010);
    }
}
