package app.messaging;

/**
 * A GraphQL node with: text item, text node, id. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface TextHolderApi extends GraphQlNodeMarker {
    default TextItemApi getTextItem() {
        return null;
    }

    default TextNodeApi getTextNode() {
        return null;
    }

    default String getId() {
        return null;
    }
}
