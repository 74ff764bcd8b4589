/*
 * Holds a readiness flag, a Handler and a ArrayDeque; the no-argument constructor creates both
 * objects, while the int constructor leaves them null and ready false.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import android.os.Handler;

public final class HandlerHolder12 {
  public volatile boolean ready;
  public Handler handler;
  public ArrayDeque queue;

  public HandlerHolder12() {
    this.handler = CollectionFactory.createMainHandler();
    this.queue = new ArrayDeque();
  }

  public HandlerHolder12(int i) {}
}
