package app.messaging;

/**
 * A GraphQL node with: text ref f, text ref. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface TextHolderU extends GraphQlNodeMarker {
    default TextHolderT getTextRefF() {
        return null;
    }

    default TextHolderT getTextRef() {
        return null;
    }
}
