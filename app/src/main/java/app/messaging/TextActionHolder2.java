package app.messaging;

/**
 * Holds both plain text and the kind of its action. The element model (EnumNode) reads them as
 * getText/getTextAction, the tree model (EnumTagModel) as getTag/getEnumValue, from the same
 * fields.
 */
public interface TextActionHolder2 extends GraphQlNodeMarker {
    String getText();

    default KindEnum4 getTextAction() {
        return null;
    }

    default KindEnum4 getEnumValue() {
        return null;
    }
}
