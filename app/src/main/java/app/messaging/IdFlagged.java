/*
 * Id, key and flagged boolean, the same shape as IdFlagged2.
 */
package app.messaging;

public interface IdFlagged extends GraphQlNodeMarker {
   String getKey2();

   boolean isFlagged2();

   String getId();
}
