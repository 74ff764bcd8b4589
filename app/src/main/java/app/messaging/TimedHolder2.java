/*
 * Holds an index, a timestamp and a hex bytes holder.
 */
package app.messaging;

public final class TimedHolder2 {
   public int index;
   public long timestamp;
   public HexBytes holder;
}
