/*
 * Exposes one string, taken from the inherited text-value field accessor.
 */
package app.messaging;

public final class ValueNode13 extends GraphQLTreeNode implements ValueNode13Interface {
    public ValueNode13(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTextValue() {
        return super.getTextValueField();
    }
}
