/*
 * Graph node pairing a CountedListType with a ListHolder29 node.
 */
package app.messaging;

public interface Pair4 extends GraphQlNodeMarker {
   CountedListType getFirst2();

   ListHolder29 getSecond2();
   default CountedListType getCounted() { return null; }
   default ListHolder29 getEdgeList() { return null; }
}
