/*
 * Graph node pairing an Info2 node with a StatusList2 node.
 */
package app.messaging;

public interface Pair3 extends GraphQlNodeMarker {
   Info2 getFirst();

   StatusList2 getSecond();
}
