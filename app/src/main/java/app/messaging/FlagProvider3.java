package app.messaging;

/**
 * A tree model node that tells whether it is flagged.
 */
public interface FlagProvider3 extends GraphQlNodeMarker {
    boolean isFlagged();
}
