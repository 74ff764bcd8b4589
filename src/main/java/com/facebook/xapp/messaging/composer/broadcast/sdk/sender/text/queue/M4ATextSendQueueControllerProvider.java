/*
 * Holds a single, process-wide text send queue controller and pauses its queue once for each
 * distinct OPEN or E2EE signal id, resuming it when that signal ends or goes stale. The set method
 * installs the controller, the stale timeout and the per-signal switches, and clears the tracked
 * signals. Every pause and resume call builds a "NAME:id" key and works under signalLock. Each
 * call first prunes entries older than staleSignalMs by elapsedRealtime, and every pruned entry
 * also resumes the queue, which keeps pauses and resumes paired.
 */
package com.facebook.xapp.messaging.composer.broadcast.sdk.sender.text.queue;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.NullChecks;
import app.messaging.RuntimeHelpers;
import shared.SendQueueController;
import shared.SendQueueSignal;
import app.messaging.StringUtils;
import shared.TextSendQueueController;

import android.os.SystemClock;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class M4ATextSendQueueControllerProvider {
   /**
    * Matches the starting value of staleSignalMs.
    */
   public static final long DEFAULT_STALE_SIGNAL_MS = 5000L;
   public static final M4ATextSendQueueControllerProvider INSTANCE = new M4ATextSendQueueControllerProvider(0);
   /**
    * Must be a TextSendQueueController, because pause, resume and prune cast it to that type.
    * While it is null, signals are ignored.
    */
   public static volatile SendQueueController controller;
   public static volatile long staleSignalMs = 5000L;
   public static volatile boolean enableOpenTextSendQueue = true;
   public static volatile boolean enableE2EETextSendQueue = true;
   public static final Object signalLock = new Object();
   /**
    * Maps each signal key to the time it paused the queue and is guarded by signalLock. Insertion
    * order means pruning visits the oldest entries first.
    */
   public static final Map activeSignals = (Map)(new LinkedHashMap());

   public M4ATextSendQueueControllerProvider() {
   }

   public M4ATextSendQueueControllerProvider(int i) {
   }

   @NeverInline
   public static final void set(SendQueueController newController, long staleMs, boolean openEnabled, boolean e2eeEnabled) {
      NullChecks.checkNotNull(newController);
      synchronized (signalLock) {
         controller = newController;
         // Clamped to at least 1 ms; for example, 0 or -5 becomes 1.
         staleSignalMs = staleMs < 1L ? 1L : staleMs;
         enableOpenTextSendQueue = openEnabled;
         enableE2EETextSendQueue = e2eeEnabled;
         // Tracked entries are dropped here without calling resume on any controller.
         activeSignals.clear();
      }
   }

   public static final SendQueueController get() {
      return controller;
   }

   /**
    * For example, E2EE with "abc" gives "E2EE:abc", so the same id under OPEN and E2EE is tracked
    * as two separate entries.
    */
   private final String signalKey(SendQueueSignal signal, String signalId) {
      return StringUtils.concatThreeStrings(signal.name(), ":", signalId);
   }

   @NeverInline
   private final boolean isSignalEnabledLocked(SendQueueSignal signal) {
      // Selects by ordinal: ordinal 0 reads the open switch, ordinal 1 reads the E2EE switch, and
      // any other value throws.
      int ordinal = signal.ordinal();
      if (ordinal == 0) {
         return enableOpenTextSendQueue;
      } else if (ordinal == 1) {
         return enableE2EETextSendQueue;
      } else {
         throw CoroutineUtils.unknownSignalValue();
      }
   }

   // Drops signals older than staleSignalMs, resuming the queue once for each one dropped.
   @NeverInline
   private final void pruneStaleSignalsLocked(long now, SendQueueController current) {
      Iterator iterator = CollectionFactory.entryIterator(activeSignals);

      while (iterator.hasNext()) {
         Object entry = RuntimeHelpers.nextValue(iterator);
         // Example: with staleSignalMs at 5000, an entry paused at 10000 is dropped at now 15000,
         // because 5000 >= 5000.
         if (now - CollectionFactory.timestampOf(entry) >= staleSignalMs) {
            // Removing through the iterator allows the map to change during the loop.
            iterator.remove();
            ((TextSendQueueController) current).queue.resumeM4ATextSendQueue();
         }
      }

   }

   public static final void pauseForE2EESignal(String signalId) {
      // A null id is rejected before any lookup.
      NullChecks.checkNotNullParam(signalId, 0);
      INSTANCE.pauseForSignal(SendQueueSignal.E2EE, signalId);
   }

   public static final void pauseForOpenSignal(String signalId) {
      NullChecks.checkNotNull(signalId);
      INSTANCE.pauseForSignal(SendQueueSignal.OPEN, signalId);
   }

   public static final void resumeForE2EESignal(String signalId) {
      NullChecks.checkNotNullParam(signalId, 0);
      INSTANCE.resumeForSignal(SendQueueSignal.E2EE, signalId);
   }

   public static final void resumeForOpenSignal(String signalId) {
      NullChecks.checkNotNull(signalId);
      INSTANCE.resumeForSignal(SendQueueSignal.OPEN, signalId);
   }

   private final void pauseForSignal(SendQueueSignal signal, String signalId) {
      // Empty ids are ignored.
      if (signalId.length() != 0) {
         // elapsedRealtime is monotonic, so changes to the wall clock cannot make entries stale
         // early or keep them alive.
         long now = SystemClock.elapsedRealtime();
         String key = this.signalKey(signal, signalId);
         synchronized (signalLock) {
            SendQueueController current = controller;
            if (current != null) {
               if (this.isSignalEnabledLocked(signal)) {
                  // A stale entry for this same key is resumed and removed here first, so the
                  // check below then pauses the queue again with a fresh timestamp.
                  this.pruneStaleSignalsLocked(now, current);
                  // Each signal pauses the queue only once until it is resumed or goes stale.
                  if (!activeSignals.containsKey(key)) {
                     CollectionFactory.putTimestamp(key, now, activeSignals);
                     ((TextSendQueueController) current).queue.pauseM4ATextSendQueue();
                  }
               }
            }
         }
      }
   }

   private final void resumeForSignal(SendQueueSignal signal, String signalId) {
      if (signalId.length() != 0) {
         String key = this.signalKey(signal, signalId);
         synchronized (signalLock) {
            SendQueueController current = controller;
            if (current != null) {
               if (this.isSignalEnabledLocked(signal)) {
                  // If this key had gone stale, pruning has already resumed the queue and the
                  // remove below returns null, so the queue is not resumed twice.
                  this.pruneStaleSignalsLocked(SystemClock.elapsedRealtime(), current);
                  // Resumes that are unmatched or repeated find no entry and do nothing.
                  if (activeSignals.remove(key) != null) {
                     ((TextSendQueueController) current).queue.resumeM4ATextSendQueue();
                  }
               }
            }
         }
      }
   }
}
