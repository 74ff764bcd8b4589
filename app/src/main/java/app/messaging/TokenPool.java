/*
 * Combines a plain int, a ConcurrentLinkedQueue, an AtomicInteger and a Function0; only the queue
 * and the AtomicInteger synchronise concurrent updates themselves.
 */
package app.messaging;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class TokenPool {

  public int count;
  public ConcurrentLinkedQueue queue;
  public AtomicInteger atomicCount;
  public Function0 function0;
}
