/*
 * Provides a SecondaryLabel view through reinterpretAs with SecondaryLabelNode, passing only the
 * class and one int.
 */
package app.messaging;

public final class SecondaryLabelHolderNode extends GraphQlTree implements SecondaryLabelHolder {
    public SecondaryLabelHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public SecondaryLabel getSecondaryLabel() {
        return (SecondaryLabel) reinterpretAs(SecondaryLabelNode.class, 506014096);
    }
}
