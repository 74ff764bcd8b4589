/*
 * Groups a timestamp, a label, a name and an enabled flag.
 */
package app.messaging;

public final class LabelFlags {
   public long timestamp;
   public String label;
   public String name;
   public boolean enabled;
}
