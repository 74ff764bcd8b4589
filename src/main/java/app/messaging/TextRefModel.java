package app.messaging;

/**
 * A GraphQL node with: text ref or counted item; each implementer gives the one it reads, the
 * other stays null.
 */
public interface TextRefModel extends GraphQlNodeMarker {
    default TextModel3 getTextRef() {
        return null;
    }

    default TextModel32 getCountedItem() {
        return null;
    }
}
