package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getFirstLink and others as getGlyph
 * (the same field), so each name hands on to the other.
 */
public interface FirstLinkInterface extends GraphQlNodeMarker {
    default LinkNodeInterface getFirstLink() {
        return getGlyph();
    }

    default LinkNodeInterface getGlyph() {
        return getFirstLink();
    }
}
