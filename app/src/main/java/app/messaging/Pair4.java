/*
 * Graph node pairing a CountedListType with a ListHolder29 node.
 */
package app.messaging;

public interface Pair4 extends GraphQlNodeMarker {
   default CountedListType getFirst2() {
       return null;
   }

   default ListHolder29 getSecond2() {
       return null;
   }
   default CountedListType getCounted() { return null; }
   default ListHolder29 getEdgeList() { return null; }
}
