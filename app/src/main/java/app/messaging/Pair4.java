/*
 * Graph node pairing a CountedListType with a ListHolder29 node.
 */
package app.messaging;

public interface Pair4 extends GraphQlNodeMarker {
   CountedListType getFirst2();

   ListHolder29 getSecond2();
}
