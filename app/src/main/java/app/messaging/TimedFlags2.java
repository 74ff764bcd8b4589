package app.messaging;

/**
 * All three flags default to false, and timestamp defaults to 0L.
 */
public final class TimedFlags2 {
   public long timestamp;
   public ZeroDialogListener owner;
   public boolean enabled;
   public boolean visible;
   public boolean active;
}
