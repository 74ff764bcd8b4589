/*
 * Splits the elements of an iterator into windows of $size elements, starting a new window every
 * $step elements, and passes each window to a WindowSink. Whenever the sink's emit suspends, the
 * method suspends too. invokeSuspend is a resumable state machine: label records which emit it is
 * waiting on, and the I$ and L$ fields carry its locals across each suspension. When $step is at
 * least $size, a list window is filled and the elements between windows are skipped. When windows
 * overlap, elements go into a growing ring buffer that drops $step elements from its front after
 * each emit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WindowedFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Slots that keep locals across a suspension: I$0 holds bufferCapacity, I$1 gap and I$2 skip;
    * L$0 the sink, L$1 the window or ring, L$2 the source iterator; L$3 is only ever cleared.
    */
   public int I$0;
   public int I$1;
   public int I$2;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   /**
    * Resume point: 0 is the first run, and 1 to 5 each name one emit call that may have suspended.
    */
   public int label;
   public final int $size;
   public final int $step;
   public final Iterator $iterator;
   public final boolean $reuseBuffer;
   public final boolean $partialWindows;

   public WindowedFlowCollector(Iterator iterator, Continuation continuation, int size, int step, boolean reuseBuffer,
         boolean partialWindows) {
      super(2, continuation);
      $size = size;
      $step = step;
      $iterator = iterator;
      $reuseBuffer = reuseBuffer;
      $partialWindows = partialWindows;
   }

   /**
    * Copies the captured settings into a fresh instance and stores the first argument, the sink,
    * in L$0, where invokeSuspend reads it back on every entry.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int size = $size;
      int step = $step;
      Iterator iterator = $iterator;
      boolean reuseBuffer = $reuseBuffer;
      boolean partialWindows = $partialWindows;
      WindowedFlowCollector collector = new WindowedFlowCollector(iterator, continuation, size, step, reuseBuffer,
            partialWindows);
      collector.L$0 = value;
      return collector;
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((WindowedFlowCollector) LambdaSupport.createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      WindowSink sink = (WindowSink) L$0;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      CoroutineSingletons emitResult;
      finish: {
         int bufferCapacity;
         int gap;
         RingBuffer ring;
         drain: {
            Iterator iterator;
            fill: {
               AbstractCollection window;
               Iterator source;
               int skip;
               // Every label except 0 restores the locals saved before its emit and carries on
               // just after that emit.
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        if (label == 3) {
                           gap = I$1;
                           bufferCapacity = I$0;
                           iterator = (Iterator) L$2;
                           ring = (RingBuffer) L$1;
                           ResultUnwrapper2.throwOnFailure(result);
                           // Label 3 resumes the fill loop: the window just emitted loses its
                           // first $step elements before more are read.
                           ring.removeFirst($step);
                           break fill;
                        }
                        if (label == 4) {
                           gap = I$1;
                           bufferCapacity = I$0;
                           ring = (RingBuffer) L$1;
                           ResultUnwrapper2.throwOnFailure(result);
                           ring.removeFirst($step);
                           break drain;
                        }
                        if (label != 5) {
                           throw LambdaSupport.resumeBeforeInvoke();
                        }
                     }
                     // Labels 2 and 5 were the last emit of a run, so resuming only checks the
                     // result and finishes.
                     ResultUnwrapper2.throwOnFailure(result);
                     return Unit.INSTANCE;
                  }
                  gap = I$1;
                  bufferCapacity = I$0;
                  source = (Iterator) L$2;
                  window = (AbstractCollection) L$1;
                  ResultUnwrapper2.throwOnFailure(result);
                  // Label 1 resumes the list loop with the same steps taken after an emit that
                  // returned at once: skip the next gap elements, then empty or replace the
                  // window.
                  skip = gap;
                  if ($reuseBuffer) {
                     window.clear();
                  } else {
                     window = CollectionFactory.newList($size);
                  }
               } else {
                  ResultUnwrapper2.throwOnFailure(result);
                  bufferCapacity = $size;
                  int size = bufferCapacity;
                  // The starting capacity is capped at 1024, so a huge $size does not allocate its
                  // whole buffer up front.
                  if (bufferCapacity > 1024) {
                     bufferCapacity = 1024;
                  }
                  // gap counts the elements between windows; for example size 3 and step 5 give
                  // gap 2, so after [a,b,c] the elements d and e are skipped and the next window
                  // is [f,g,h].
                  gap = $step - size;
                  // Overlapping windows are collected in a ring buffer
                  if (gap < 0) {
                     Object[] elements = new Object[bufferCapacity];
                     ring = new RingBuffer<>();
                     ring.buffer = elements;
                     ring.capacity = bufferCapacity;
                     ring.filledSize = 0;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     iterator = $iterator;
                     break fill;
                  }
                  window = CollectionFactory.newList(bufferCapacity);
                  source = $iterator;
                  skip = 0;
               }
               while (source.hasNext()) {
                  Object element = source.next();
                  // Elements between windows are skipped
                  if (skip > 0) {
                     skip--;
                     continue;
                  }
                  window.add(element);
                  // The locals are saved before emit so that a suspended emit can resume at label
                  // 1.
                  if (window.size() == $size) {
                     L$0 = sink;
                     L$1 = window;
                     L$2 = source;
                     L$3 = null;
                     I$0 = bufferCapacity;
                     I$1 = gap;
                     I$2 = skip;
                     this.label = 1;
                     if (sink.emit(window, this) == suspended) {
                        return suspended;
                     }
                     skip = gap;
                     if ($reuseBuffer) {
                        window.clear();
                        continue;
                     }
                     window = CollectionFactory.newList($size);
                  }
               }
               // A leftover window is emitted only when it is non-empty and either partial windows
               // are allowed or it is full; otherwise the trailing elements are dropped.
               if (!window.isEmpty() && ($partialWindows || window.size() == $size)) {
                  L$0 = null;
                  L$1 = null;
                  L$2 = null;
                  L$3 = null;
                  I$0 = bufferCapacity;
                  I$1 = gap;
                  I$2 = skip;
                  this.label = 2;
                  emitResult = sink.emit(window, this);
                  break finish;
               }
               return Unit.INSTANCE;
            }
            while (iterator.hasNext()) {
               Object element = iterator.next();
               // A free slot is expected here, because each full ring is handled right after the
               // insert, either by growing or by emitting and removing.
               if (ring.size() == ring.capacity) {
                  throw CollectionFactory.illegalState("ring buffer is full");
               }
               // The slot wraps past the end; for example capacity 4, startIndex 3 and size 2 give
               // (3 + 2) % 4 = 1.
               ring.buffer[(ring.startIndex + ring.size()) % ring.capacity] = element;
               ring.filledSize = ring.size() + 1;
               if (ring.size() == ring.capacity) {
                  int size = ring.size();
                  int maxCapacity = $size;
                  // A full buffer smaller than the window grows instead of emitting
                  if (size < maxCapacity) {
                     int capacity = ring.capacity;
                     // Growth is about one and a half times plus one, capped at $size; for example
                     // $size 5000 starts at 1024 and grows to 1537, 2306, 3460, then 5000 instead
                     // of 5191.
                     int grownCapacity = capacity + (capacity >> 1) + 1;
                     if (grownCapacity <= maxCapacity) {
                        maxCapacity = grownCapacity;
                     }
                     Object[] grown;
                     // With startIndex 0 the elements are already in order and can be copied
                     // directly; otherwise toArray lays them out oldest first in the larger array.
                     if (ring.startIndex == 0) {
                        grown = Arrays.copyOf(ring.buffer, maxCapacity);
                        Preconditions2.checkNotNullValue(grown);
                     } else {
                        grown = ring.toArray(new Object[maxCapacity]);
                     }
                     int filled = ring.size();
                     ring = new RingBuffer<>();
                     ring.buffer = grown;
                     if (filled < 0) {
                        throw ErrorBuilders.illegalArgument("ring buffer filled size should not be negative but it is ",
                              filled);
                     }
                     int length = grown.length;
                     if (filled > length) {
                        throw MessageErrors.illegalArgument("ring buffer filled size: ",
                              " cannot be larger than the buffer size: ", filled, length);
                     }
                     ring.capacity = length;
                     ring.filledSize = filled;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     continue;
                  }
                  // With $reuseBuffer the sink gets the live ring, which removeFirst changes once
                  // emit returns; otherwise it gets a separate list copy.
                  Object snapshot = $reuseBuffer ? ring : CollectionFactory.copyToList(ring);
                  L$0 = sink;
                  L$1 = ring;
                  L$2 = iterator;
                  L$3 = null;
                  I$0 = bufferCapacity;
                  I$1 = gap;
                  this.label = 3;
                  if (sink.emit(snapshot, this) == suspended) {
                     return suspended;
                  }
                  ring.removeFirst($step);
               }
            }
            // Without partial windows, any elements left in the ring when the source ends, fewer
            // than $size, are dropped.
            if (!$partialWindows) {
               return Unit.INSTANCE;
            }
         }
         // Trailing windows shrink by $step until no more than $step elements remain; for example
         // size 3, step 1 and input a,b,c,d emit [a,b,c] and [b,c,d], then [c,d] here and [d]
         // below.
         while (ring.size() > $step) {
            Object snapshot = $reuseBuffer ? ring : CollectionFactory.copyToList(ring);
            L$0 = sink;
            L$1 = ring;
            L$2 = null;
            L$3 = null;
            I$0 = bufferCapacity;
            I$1 = gap;
            this.label = 4;
            if (sink.emit(snapshot, this) == suspended) {
               return suspended;
            }
            ring.removeFirst($step);
         }
         if (ring.isEmpty()) {
            return Unit.INSTANCE;
         }
         L$0 = null;
         L$1 = null;
         L$2 = null;
         L$3 = null;
         I$0 = bufferCapacity;
         I$1 = gap;
         this.label = 5;
         emitResult = sink.emit(ring, this);
      }
      // This is the shared tail for labels 2 and 5: a suspended final emit returns the marker, and
      // otherwise the run ends.
      if (emitResult == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
