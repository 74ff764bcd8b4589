/*
 * Leaf flag node that FlagWrapper7 wraps to expose isFlagged.
 */
package app.messaging;

public interface FlagHolder50 extends GraphQlNodeMarker {
   boolean isFlagged();
}
