/*
 * Graph node pairing an Info2 node with a StatusList2 node.
 */
package app.messaging;

public interface Pair3 extends GraphQlNodeMarker {
   Info2 getFirst();
   default Info2 getPhoto() { return null; }

   StatusList2 getSecond();
   default StatusList2 getGallery() { return null; }
}
