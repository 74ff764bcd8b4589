/*
 * Reacts to changes in a recycler's visible range. Id 0 forwards them to a LayoutDelegate. Any
 * other id records the new range on a RecyclerTarget and then notifies range-aware components in a
 * window around the visible rows. For each holder in that window it locks the holder and its
 * ComponentTree, walks the range entries registered in the tree's current layout, and calls
 * enterRange or exitRange when an entry's range says so. The status map in the tree's
 * RangeStatusHolder remembers which component and name pairs are inside, so enter and exit
 * alternate for each pair instead of repeating.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class RangeChangedListener implements ViewportListener {
   public final int $id;
   public final Object $this;

   public RangeChangedListener(Object target, int id) {
      this.$id = id;
      this.$this = target;
   }

   @Override
   public void onRangeChanged(int firstVisible, int lastVisible, int firstFullyVisible, int lastFullyVisible, int state) {
      // Non-zero ids take the RecyclerTarget path; id 0 passes all five arguments to the
      // LayoutDelegate unchanged.
      if (this.$id != 0) {
         RecyclerTarget target = (RecyclerTarget)this.$this;
         target.firstVisibleIndex = firstVisible;
         target.lastVisibleIndex = lastVisible;
         target.viewportController.dirty = false;
         // The indices are stored and the viewport controller's dirty flag is cleared before
         // updateRange runs with RangeSource.VIEWPORT.
         RecyclerTarget.updateRange(target, RangeSource.VIEWPORT);
         int rangeSize = target.rangeSize;
         // A rangeSize of -1 skips component notification, though the stored indices and the
         // updateRange call above still happen.
         if (rangeSize != -1) {
            // The window spans at least rangeSize rows and is padded on both sides by rangeRatio
            // of that span, truncated. For example, rangeSize 10, rows 20 to 25 and ratio 0.5 give
            // visibleCount 10, extra 5, and a window from 15 to min(35, last index).
            int visibleCount = Math.max(rangeSize, lastVisible - firstVisible);
            int extra = (int)(visibleCount * target.rangeRatio);
            int position = Math.max(0, firstVisible - extra);
            List holders = target.componentTreeHolders;
            // Clamping to size - 1 keeps the walk inside the list. With an empty list, end is -1,
            // position is above it, and nothing is visited.
            int end = Math.min(visibleCount + firstVisible + extra, holders.size() - 1);
            if (position <= end) {
               while (true) {
                  TreeHolder holder = (TreeHolder)holders.get(position);
                  // The holder and then its tree are both locked while the snapshot is read and
                  // statuses are written, so two monitors are held at once for each row.
                  synchronized (holder) {
                     ComponentTree tree = holder.componentTree;
                     if (tree != null) {
                        synchronized (tree) {
                           TreeSnapshot snapshot = tree.A06;
                           // Holders without a tree, trees without a snapshot and layouts without
                           // a range container are skipped without any callback.
                           if (snapshot != null) {
                              RangeStatusHolder statusHolder = tree.A0Z;
                              Preconditions2.checkNotNull(statusHolder, 5);
                              RangeContainer container = snapshot.layoutResult.rangeContainer;
                              if (container != null) {
                                 LazyValue registry = container.registry;
                                 if (!((Map)registry.getValue()).isEmpty()) {
                                    for (RangeEntry entry : (Collection<RangeEntry>)((Map)registry.getValue()).values()) {
                                       List components = entry.components;
                                       int size = components.size();
                                       for (int index = 0; index < size; index++) {
                                          ComponentEntry componentEntry = (ComponentEntry)components.get(index);
                                          ComponentScope scope = componentEntry.scope;
                                          RangeAwareComponent component = (RangeAwareComponent)componentEntry.component;
                                          ComponentKey componentKey = scope.getComponentKey();
                                          String name = entry.name;
                                          // 1 = inside the range, 2 = left the range
                                          int status = 1;
                                          RangeStatusKey key = new RangeStatusKey(componentKey, name);
                                          IntValueMap statuses = statusHolder.statuses;
                                          RangeStatusKey newKey;
                                          MutableIntValueMap newStatuses;
                                          int keyIndex;
                                          // A pair counts as inside only when its stored status is
                                          // 1. A missing map, a missing key or status 2 all send
                                          // it to the enter test instead.
                                          if (statuses != null && (keyIndex = statuses.findKeyIndex(key)) >= 0 && statuses.values[keyIndex] == 1) {
                                             // The range test gets the current holder position
                                             // along with the visible bounds. If it declines, no
                                             // callback runs and the stored status stays 1.
                                             if (!entry.range.shouldExit(position, firstVisible, lastVisible)) {
                                                continue;
                                             }

                                             // An exception from the component goes to
                                             // ComponentErrors.dispatch and does not stop the
                                             // walk, and the status is still updated afterwards.
                                             try {
                                                component.exitRange(name);
                                             } catch (Exception e) {
                                                ComponentErrors.dispatch(scope, e);
                                             }

                                             status = 2;
                                             newKey = new RangeStatusKey(componentKey, name);
                                             newStatuses = statusHolder.statuses;
                                             // The status map is created on first write, so a tree
                                             // whose components have never been notified keeps a
                                             // null map.
                                             if (newStatuses == null) {
                                                newStatuses = new MutableIntValueMap(6);
                                                statusHolder.statuses = newStatuses;
                                             }
                                          } else {
                                             // A pair that is not inside enters only when
                                             // shouldEnter agrees; otherwise nothing is written,
                                             // so absent pairs stay absent.
                                             if (!entry.range.shouldEnter(position, firstVisible, lastVisible)) {
                                                continue;
                                             }

                                             try {
                                                component.enterRange(scope, name);
                                             } catch (Exception e) {
                                                ComponentErrors.dispatch(scope, e);
                                             }

                                             newKey = new RangeStatusKey(componentKey, name);
                                             newStatuses = statusHolder.statuses;
                                             if (newStatuses == null) {
                                                newStatuses = new MutableIntValueMap(6);
                                                statusHolder.statuses = newStatuses;
                                             }
                                          }

                                          // Each callback is followed by one put, recording 1
                                          // after enter or 2 after exit, so the next range change
                                          // tests the opposite transition.
                                          newStatuses.put(newKey, status);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }

                  // Testing for equality before incrementing makes end inclusive, so a window from
                  // 15 to 35 visits 21 holders.
                  if (position == end) {
                     return;
                  }

                  position++;
               }
            }
         }
      } else {
         ((LayoutDelegate)this.$this).onRangeChanged(firstVisible, lastVisible, firstFullyVisible, lastFullyVisible, state);
      }
   }
}
