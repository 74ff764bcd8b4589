package app.messaging;

/**
 * A GraphQL node with: text ref g, track. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface TextHolderV extends GraphQlNodeMarker {
    default TextHolderU getTextRefG() {
        return null;
    }

    default TextHolderU getTrack() {
        return null;
    }
}
