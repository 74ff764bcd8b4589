/*
 * Holds just the URI of a button target, returned by the inherited getUriValue helper.
 */
package app.messaging;

public final class ButtonTargetNode extends GraphQlTree implements ButtonTargetType {
    public ButtonTargetNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
