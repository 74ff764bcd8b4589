/*
 * Periodic runnable that performs one viewpoint scan pass and then reposts itself after 100 ms on
 * the scanner's handler, for as long as the scanner runs. A pass may stop the scanner when the
 * view's activity is destroyed, or skip its work when the registry is empty. Otherwise it
 * snapshots the registry, gets visible screen regions from the region tracker, tests every
 * registered RectChecker against each region and records hits in the ViewpointStateTracker between
 * beginScan and endScan. The scanner's working lists and map must be empty on entry and are
 * cleared after each pass, and every registry access synchronizes on the registry.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewpointScanTask implements Runnable {
   public static final String __redex_internal_original_name = "ViewpointScanner$1";
   public final ViewpointScanner scanner;
   /**
    * Exception captured when the task was created and attached to any failure thrown from run,
    * linking errors back to where scanning started.
    */
   public final Exception origin;

   public ViewpointScanTask(ViewpointScanner scanner, Exception origin) {
      this.scanner = scanner;
      this.origin = origin;
   }

   @Override
   public final void run() {
      try {
         try {
            ViewpointScanner scanner = this.scanner;
            // Once the scanner is no longer running, the task returns without reposting, which
            // ends the loop.
            if (!scanner.isRunning) {
               return;
            }

            if (ViewpointScannerConfig.stopWhenActivityDestroyed) {
               // Keeps scanning only while the hosting activity is alive or the view has no activity
               boolean stop = true;
               // stop starts out true, so a cleared view reference or a view with no context stops
               // the scanner. The loop unwraps ContextWrapper layers until it reaches an Activity
               // or a context that is not a wrapper.
               View v = AlphaMath.dereference(scanner.regionTracker.viewRef);
               if (v != null) {
                  Context context2 = v.getContext();
                  if (context2 != null) {
                     while (true) {
                        if (!(context2 instanceof ContextWrapper)) {
                           stop = false;
                           break;
                        }

                        if (context2 instanceof Activity) {
                           stop = ((Activity)context2).isDestroyed();
                           break;
                        }

                        // Each step moves to the wrapper's base context, which must be non-null.
                        context2 = ViewUtils2.getBaseContext2(context2);
                        Preconditions2.checkNotNullValue(context2);
                     }
                  }
               }

               // Stopping returns without reposting, so no later pass runs.
               if (stop) {
                  scanner.stop();
                  return;
               }
            }

            boolean isEmpty = false;
            // When this option is enabled, a registry with no current, added or removed viewpoints
            // skips the scan body but still reposts the task.
            if (ViewpointScannerConfig.skipScanWhenRegistryEmpty) {
               ViewpointRegistry registry = scanner.registry;
               synchronized(registry) {
                  isEmpty = registry.viewpoints.isEmpty() && registry.addedViewpoints.isEmpty() && registry.removedViewpoints.isEmpty();
               }
            }

            if (!isEmpty) {
               // The time is read before the regions are collected and passed to beginScan, so
               // states created during this pass share it as their start time.
               long timeMs = scanner.clock.now();
               List visibleRects = scanner.visibleRects;
               scanner.regionTracker.collectVisibleRects(visibleRects);
               List scanViewpoints = scanner.scanViewpoints;
               // The working list, the removed list and the results map must still be empty from
               // the previous pass's cleanup. If anything is left over, the task throws rather
               // than mixing two passes.
               boolean noPendingViewpoints = scanViewpoints.isEmpty();
               String message = StringTable10.get(84);
               if (!noPendingViewpoints) {
                  throw CollectionFactory.newException(message);
               }

               List removedViewpoints = scanner.removedViewpoints;
               if (!removedViewpoints.isEmpty()) {
                  throw CollectionFactory.newException(message);
               }

               Map scanResults = scanner.scanResults;
               if (!scanResults.isEmpty()) {
                  throw CollectionFactory.newException(message);
               }

               ViewpointRegistry registry = scanner.registry;
               Map viewpoints;
               // Under the registry lock, the current viewpoint keys are copied into the working
               // list and pending removals are moved out and cleared, so the scan runs on the
               // copy.
               synchronized(registry) {
                  viewpoints = registry.viewpoints;
                  // With skipIteratorCalls set, an empty map is not iterated at all.
                  if (!ViewpointScannerConfig.skipIteratorCalls || !viewpoints.isEmpty()) {
                     scanViewpoints.addAll(viewpoints.keySet());
                  }

                  Set removeViewpoints = registry.removedViewpoints;
                  if (!removeViewpoints.isEmpty()) {
                     removedViewpoints.addAll(removeViewpoints);
                     removeViewpoints.clear();
                  }
               }

               ViewpointStateTracker tracker = scanner.stateTracker;
               tracker.beginScan(visibleRects, timeMs);
               if (!ViewpointScannerConfig.skipIteratorCalls || !scanViewpoints.isEmpty()) {
                  for (RectChecker rectChecker : (List<RectChecker>) scanViewpoints) {
                     ViewpointData data;
                     // Each lookup takes the lock again because viewpoints is the live registry
                     // map. A checker that was removed in the meantime maps to ViewpointData.NONE,
                     // and its hits are ignored.
                     synchronized(registry) {
                        Preconditions2.checkNotNull(rectChecker);
                        data = (ViewpointData)viewpoints.get(rectChecker);
                        if (data == null) {
                           data = ViewpointData.NONE;
                        }
                     }

                     for (Rect rect : (List<Rect>) visibleRects) {
                        Rect clipRegion = scanner.visibleRect;
                        Rect bounds = scanner.boundsRect;
                        // clipRegion and bounds are the scanner's shared Rects, passed to
                        // checkVisible and read afterwards, so their values are copied into states
                        // rather than kept by reference.
                        if (rectChecker.checkVisible(clipRegion, bounds, rect)) {
                           ViewpointData none = ViewpointData.NONE;
                           if (data != none) {
                              boolean trackParentBounds = scanner.settings.trackParentBounds;
                              Map states = tracker.states;
                              String id = data.id;
                              ViewpointState state = (ViewpointState)states.get(id);
                              ViewpointSet visibleViewpoints = tracker.visibleViewpoints;
                              // seen.add returns true only on a viewpoint's first hit in this
                              // pass. That first hit removes the viewpoint from remaining and
                              // either creates a state stamped with scanTime or marks the existing
                              // state UPDATE.
                              if (visibleViewpoints.seen.add(data)) {
                                 visibleViewpoints.remaining.remove(id);
                                 if (state == null) {
                                    long startTime = tracker.scanTime;
                                    state = new ViewpointState();
                                    state.startTime = startTime;
                                    states.put(id, state);
                                 } else {
                                    state.changeType = ViewpointChange.UPDATE;
                                 }
                              }

                              if (state != null) {
                                 // Bounds are overwritten on every hit while visible regions
                                 // accumulate, so a viewpoint visible in two regions gets two
                                 // rects.
                                 state.bounds.set(bounds);
                                 state.visibleRects.add(new Rect(clipRegion));
                              }

                              // The parent is credited for each visible child hit, whether or not
                              // the parent is itself a registered checker.
                              ViewpointData parent = data.parent;
                              if (parent != none && parent != null) {
                                 ViewpointSet visibleParents = tracker.visibleParents;
                                 boolean parentAdded;
                                 if (visibleParents.seen.add(parent)) {
                                    visibleParents.remaining.remove(parent.id);
                                    parentAdded = true;
                                 } else {
                                    parentAdded = false;
                                 }

                                 String parentId = parent.id;
                                 ViewpointState parentState = (ViewpointState)states.get(parentId);
                                 // On the parent's first hit in a pass, an existing state has its
                                 // regions reset and is marked UPDATE unless restrictParentUpdates
                                 // is set and the parent doesn't report updates. A missing state
                                 // is created with bounds at Integer.MIN_VALUE, which remain
                                 // unless trackParentBounds overwrites them.
                                 if (parentAdded) {
                                    if (parentState != null) {
                                       parentState.visibleRects.clear();
                                       if (!tracker.restrictParentUpdates || parent.reportsUpdates) {
                                          parentState.changeType = ViewpointChange.UPDATE;
                                       }
                                    } else {
                                       long startTime = tracker.scanTime;
                                       parentState = new ViewpointState();
                                       parentState.startTime = startTime;
                                       parentState.bounds.set(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                       states.put(parentId, parentState);
                                    }

                                    if (trackParentBounds) {
                                       parentState.bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                                    }
                                 } else {
                                    // If a later hit finds no parent state, nothing is recorded
                                    // and the loop moves on to the next visible region.
                                    if (parentState == null) {
                                       continue;
                                    }

                                    // Later hits grow the parent bounds to the union with the
                                    // child bounds; for example, (0,0,10,10) and a child at
                                    // (5,5,20,8) give (0,0,20,10).
                                    if (trackParentBounds) {
                                       Rect parentBounds = parentState.bounds;
                                       parentBounds.set(Math.min(bounds.left, parentBounds.left), Math.min(bounds.top, parentBounds.top), Math.max(bounds.right, parentBounds.right), Math.max(bounds.bottom, parentBounds.bottom));
                                    }
                                 }

                                 parentState.visibleRects.add(new Rect(clipRegion));
                              }
                           }
                        }
                     }
                  }
               }

               // endScan receives the viewpoints removed since the last pass, and the listener is
               // notified only after the tracker has finished the pass.
               tracker.endScan(removedViewpoints);
               ScanListener listener = scanner.listener;
               if (listener != null) {
                  listener.onScanComplete();
               }

               // Clearing here keeps the emptiness checks at the start of the next pass satisfied.
               scanViewpoints.clear();
               removedViewpoints.clear();
               scanResults.clear();
            }

            // Reposting the scanner's runnable continues the loop; this line is reached both after
            // a full pass and after a pass skipped because the registry was empty.
            scanner.handler.postDelayed(scanner.scanRunnable, 100L);
         } catch (Exception e) {
            // The origin is attached to the exception, which is then rethrown unchanged.
            ExceptionFormatter.attachOrigin(e, this.origin);
            throw e;
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   /**
    * Throws the given Throwable as it is, using an unchecked generic cast so that checked
    * exceptions pass through without wrapping. The return type only exists so that callers can
    * write the call after throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
