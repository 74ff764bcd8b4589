/*
 * A label-and-id pair read through the base class's readLabel and readId; ItemListNode17 uses
 * these as its list elements.
 */
package app.messaging;

public final class LabeledIdNode extends GraphQlTree implements LabeledIdSourceA {
    public LabeledIdNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getLabel() {
        return super.readLabel();
    }

    @Override
    public String getId() {
        return super.readId();
    }
}
