/*
 * Keeps an executor plus a volatile holder and a volatile value, so writes to them are visible
 * across threads.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorHolder8 {
   public Executor executor;
   public volatile LazyValue holder;
   public volatile Object value;
}
