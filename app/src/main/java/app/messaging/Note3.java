package app.messaging;

/**
 * A GraphQL node with one note string, which some models read as getNote and others as
 * getTagName (the same field), so each name hands on to the other.
 */
public interface Note3 extends GraphQlNodeMarker {
    default String getNote() {
        return getTagName();
    }

    default String getTagName() {
        return getNote();
    }
}
