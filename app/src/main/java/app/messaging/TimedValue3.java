/*
 * Graph node holding an int value, a label string and a long timestamp.
 */
package app.messaging;

public interface TimedValue3 extends GraphQlNodeMarker {
   int getValue();

   String getLabel3();

   long getTimestamp();
}
