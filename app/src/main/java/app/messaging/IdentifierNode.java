/*
 * Exposes only an id string, taken from the inherited getIdValue helper.
 */
package app.messaging;

public final class IdentifierNode extends GraphQlTree implements IdentifierType {
    public IdentifierNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
