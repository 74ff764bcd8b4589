package app.messaging;

/**
 * The named offset of a text range (GraphQLNodeModel096).
 */
public interface RangeOffset {
    String getName();
}
