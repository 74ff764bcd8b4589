package app.messaging;

/**
 * timestamp defaults to 0 and label to null until they are set.
 */
public final class TimedLabel7 {
   public long timestamp;
   public String label;
}
