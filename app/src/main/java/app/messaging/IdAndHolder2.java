/*
 * Pairs a string id with a TypedInfo holder value.
 */
package app.messaging;

public interface IdAndHolder2 extends GraphQlNodeMarker {
   TypedInfo getIdHolder2();

   String getId();
}
