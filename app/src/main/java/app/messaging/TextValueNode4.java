/*
 * Leaf node with one nullable string field, returned as NamedValue5's value for TextValueWrapper.
 */
package app.messaging;

public final class TextValueNode4 extends TreeWithGraphQL implements NamedValue5 {
    public TextValueNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.NamedValue5
    public final String getValue() {
        return getCachedNullableString(-881218114);
    }
}
