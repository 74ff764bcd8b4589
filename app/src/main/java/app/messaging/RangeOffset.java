package app.messaging;

/**
 * The named offset of a text range (GraphQLNodeModel096).
 */
public interface RangeOffset {
    default String getName() {
        return getOffset();
    }

    default String getOffset() {
        return null;
    }
}
