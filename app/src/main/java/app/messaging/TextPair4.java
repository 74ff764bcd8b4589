/*
 * Graph node holding a title string and a subtitle string.
 */
package app.messaging;

public interface TextPair4 extends GraphQlNodeMarker {
   String getTitle();
   default String getName() { return null; }

   String getSubtitle();
   default String getEnumValue() { return null; }
}
