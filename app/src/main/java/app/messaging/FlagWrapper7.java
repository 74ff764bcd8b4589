/*
 * Wraps FlagHolder50, so callers read the flag through getFlag and then isFlagged.
 */
package app.messaging;

public interface FlagWrapper7 extends GraphQlNodeMarker {
   FlagHolder50 getFlag();
}
