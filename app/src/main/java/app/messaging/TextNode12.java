/*
 * Exposes one nullable string field, read through getCachedNullableString, as the TextSource text.
 */
package app.messaging;

public final class TextNode12 extends GraphQlTree implements TextSource {
    public TextNode12(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getText() {
        return getCachedNullableString(-1759410662);
    }
}
