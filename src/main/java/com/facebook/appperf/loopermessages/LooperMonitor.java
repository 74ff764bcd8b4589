/*
 * Installs at most one global looper observer for the whole process and owns a shared TokenPool.
 * The static block builds that pool with maxSize 10, a concurrent queue and an atomic counter.
 * start wraps the given observer in a LooperObserverHolder and registers it only when the registry
 * is supported and nothing is registered yet. stop clears the registration.
 */
package com.facebook.appperf.loopermessages;

import app.messaging.LazyProvider2;
import app.messaging.LooperObserver;
import app.messaging.LooperObserverHolder;
import app.messaging.LooperObserverRegistry;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.TokenPool;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class LooperMonitor {
   public static final LooperMonitor INSTANCE = new LooperMonitor(0);
   public static final String TAG = "LooperMonitor";
   public static final TokenPool tokenPool;
   /**
    * This static flag is shared by every instance. A second start call, even with a different
    * observer, is ignored until stop resets it.
    */
   public static boolean isGlobalLooperObserverRegistered;

   static {
      LazyProvider2 factory = new LazyProvider2(5);
      TokenPool pool = new TokenPool();
      pool.factory = factory;
      pool.maxSize = 10;
      pool.queue = new ConcurrentLinkedQueue();
      pool.count = new AtomicInteger(0);
      // The volatile write is placed after the pool's fields are set and before the pool reference
      // is stored, so other threads see a fully built pool.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      tokenPool = pool;
   }

   public LooperMonitor() {
   }

   public LooperMonitor(int unused) {
   }

   public static final TokenPool access$getTokenPool$p() {
      return tokenPool;
   }

   public final void start(LooperObserver observer) {
      Preconditions2.checkNotNull(observer);
      // Both conditions must hold. On an unsupported runtime the call does nothing and the flag
      // stays false.
      if (RuntimeHelpers.isTrue(LooperObserverRegistry.supported) && !isGlobalLooperObserverRegistered) {
         isGlobalLooperObserverRegistered = true;
         LooperObserverHolder holder = new LooperObserverHolder();
         holder.observer = observer;
         // The volatile write comes before the holder is handed to the registry, so its observer
         // field is published first.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         LooperObserverRegistry.setObserver(holder);
      }
   }

   public final void stop() {
      if (RuntimeHelpers.isTrue(LooperObserverRegistry.supported) && isGlobalLooperObserverRegistered) {
         // The registration is cleared before the flag is reset, so start can register again
         // afterward.
         LooperObserverRegistry.setObserver((LooperObserverHolder)null);
         isGlobalLooperObserverRegistered = false;
      }
   }
}
