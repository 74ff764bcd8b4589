/*
 * Holds an index, a timestamp, a label and a name.
 */
package app.messaging;

public final class TimedLabelQuad {
   public int index;
   public long timestamp;
   public String label;
   public String name;
}
