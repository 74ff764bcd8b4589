/*
 * Attribute entry with a key from getCachedKey, a nullable display string and a visibility flag
 * read by getBooleanValue.
 */
package app.messaging;

public final class AttributeNode extends GraphQlTree implements AttributeLike {
    public AttributeNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getKey() {
        return getCachedKey();
    }
    @Override
    public String getDisplayValue() {
        return getCachedNullableString(78025990);
    }
    @Override
    public boolean isVisible() {
        return getBooleanValue(111972721);
    }
}
