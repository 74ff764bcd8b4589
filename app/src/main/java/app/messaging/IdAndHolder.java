/*
 * Pairs a string id with an EnumKind2 holder value.
 */
package app.messaging;

public interface IdAndHolder extends GraphQlNodeMarker {
   EnumKind2 getIdHolder();

   String getId();
}
