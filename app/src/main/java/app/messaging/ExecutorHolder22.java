/*
 * Groups a count, a thread pool owner, an executor service and an enabled flag; it never shuts the
 * executor down.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder22 {
   public int count;
   public ThreadPool owner;
   public ExecutorService executor;
   public boolean enabled;
}
