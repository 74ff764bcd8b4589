/*
 * Process-wide mutable settings defaulting to 3000 ms, 30000 ms and three retries; only enabled is
 * volatile, so only its writes are guaranteed visible across threads.
 */
package app.messaging;

public abstract class PollTimings {

  public static long initialDelayMs = 3000;

  public static long maxDelayMs = 30000;

  public static int retryCount = 3;

  public static volatile boolean enabled = true;

  public static boolean active;
}
