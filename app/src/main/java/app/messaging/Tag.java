/*
 * Wraps a GraphQlTree node as Tag2 and returns its value string.
 */
package app.messaging;

public final class Tag extends GraphQlTree implements Tag2 {

    public Tag(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getValue() {
        return getValueString();
    }
}
