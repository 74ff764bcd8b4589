/*
 * Graph node holding a status text and a flagged boolean.
 */
package app.messaging;

public interface StatusFlag extends GraphQlNodeMarker {
   String getStatusText();

   boolean isStatusFlagged();
}
