/*
 * Reports whether this node is flagged.
 */
package app.messaging;

public interface FlagHolder7 extends GraphQlNodeMarker {
    boolean isFlagged();
}
