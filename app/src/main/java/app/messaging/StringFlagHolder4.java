package app.messaging;

/**
 * A GraphQL node that pairs a text string with a primitive flag.
 */
public interface StringFlagHolder4 extends GraphQlNodeMarker {
    String getText();

    boolean isFlagged();
}
