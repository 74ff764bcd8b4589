/*
 * Gives two label views of the data. getLabelInfo calls getCachedNullableConcreteReinterpret with
 * two keys into LabelFieldsNode. getLabelExtra goes through reinterpretAs to LabelWithIdNode and
 * passes no field key.
 */
package app.messaging;

public final class LabelContainerNode extends GraphQlTree implements LabelContainer {
    public LabelContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabelFields getLabelInfo() {
        return (LabelFields) getCachedNullableConcreteReinterpret(-1631803891, -1130404652, LabelFieldsNode.class, 343095001);
    }

    @Override
    public LabelWithId getLabelExtra() {
        return (LabelWithId) reinterpretAs(LabelWithIdNode.class, 132318293);
    }
}
