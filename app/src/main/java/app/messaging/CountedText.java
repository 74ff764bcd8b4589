/*
 * Graph node holding a label string and an int count.
 */
package app.messaging;

public interface CountedText extends GraphQlNodeMarker {
   String getLabel();

   int getCount();
}
