/*
 * Id, key and flagged boolean, the same shape as IdFlagged.
 */
package app.messaging;

public interface IdFlagged2 extends GraphQlNodeMarker {
   String getKey3();

   boolean isFlagged3();

   String getId();
}
