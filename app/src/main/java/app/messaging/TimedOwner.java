/*
 * Pairs a long timestamp with a coroutine scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

public final class TimedOwner {
   public long timestamp;
   public CoroutineScope owner;
}
