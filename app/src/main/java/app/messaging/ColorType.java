package app.messaging;

/**
 * A GraphQL node with: count, color. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface ColorType extends GraphQlNodeMarker {
    default ResultNode getCount() {
        return null;
    }

    default ResultNode getColor() {
        return null;
    }
}
