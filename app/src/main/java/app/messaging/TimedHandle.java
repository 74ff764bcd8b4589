/*
 * Pairs a long timestamp with a coroutine job; the job is not cancelled here.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class TimedHandle {
   public long timestamp;
   public Job handle;
}
