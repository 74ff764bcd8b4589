package app.messaging;

/**
 * A GraphQL node with a body and a caption string, which some models read as getBody / getCaption
 * and others as getAltText / getHint (the same fields), so each name hands on to its pair.
 */
public interface Body2 extends GraphQlNodeMarker {
    default String getBody() {
        return getAltText();
    }

    default String getAltText() {
        return getBody();
    }

    default String getCaption() {
        return getHint();
    }

    default String getHint() {
        return getCaption();
    }
}
