/*
 * Flag with a start time and an optional Long expiry; lastUpdated starts at 0 and dismissed at
 * false, and both are mutable.
 */
package app.messaging;

public final class TimestampedFlag {
   public final Long expiryTime;
   public final long startTime;
   public long lastUpdated;
   public boolean dismissed;

   public TimestampedFlag(long start, Long expiry) {
      this.expiryTime = expiry;
      this.startTime = start;
      this.lastUpdated = 0L;
      this.dismissed = false;
   }
}
