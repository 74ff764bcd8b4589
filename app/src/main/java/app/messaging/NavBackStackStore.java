/*
 * Keeps an ordered NavBackStack of navigation keys whose bottom entry acts as a root the pop
 * methods never remove, with overlay and bottom-sheet keys handled specially when peeking or
 * replacing. Each method that changes the stack calls notifyListeners first, so the Function0
 * listeners are signalled ahead of every change; push only picks a mode for navigate, which holds
 * all insertion logic.
 */
package app.messaging;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation3.runtime.NavBackStack;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavBackStackStore implements ChatNavigator {
   public NavBackStack backStack;
   public Set listeners;

   /**
    * Calls each registered listener with no arguments, in the set's iteration order; mutators call
    * this before, never after, changing the stack.
    */
   private final void notifyListeners() {
      Iterator iterator = ListUtils.iteratorOf(this.listeners);
      while(iterator.hasNext()) {
         ResultWrapper.invoke(iterator.next());
      }
   }

   @Override
   public void addListener(Function0 listener) {
      this.listeners.add(listener);
   }

   @Override
   public boolean pop() {
      NavBackStack stack = this.backStack;
      ListUtils.last(stack);
      boolean popped;
      // The root is kept: [A, B] pops B and returns true, while [A] returns false without
      // notifying.
      if (stack.size() > 1) {
         notifyListeners();
         stack.remove(CoroutineUtils.lastIndex(stack));
         popped = true;
      } else {
         popped = false;
      }

      return popped;
   }

   @Override
   public MediaViewerResult peek(boolean includeOverlays) {
      NavBackStack stack = this.backStack;
      MediaViewerResult result;
      // Scans down from the top past overlay and bottom-sheet keys, so [A, B, Overlay] yields B;
      // an empty or all-overlay stack yields null.
      if (!includeOverlays) {
         ListIterator iterator = stack.listIterator(stack.size());
         result = null;

         while(iterator.hasPrevious()) {
            Object entry = iterator.previous();
            if (!(entry instanceof HatchOverlayNavKey) && !(entry instanceof HatchBottomSheetNavKey)) {
               result = (MediaViewerResult)entry;
               break;
            }
         }
      } else {
         result = (MediaViewerResult)ListUtils.last(stack);
      }

      return result;
   }

   @Override
   public void popBottomSheets(int count) {
      int popped = 0;

      // Ends at count removals, at the root, or at a top entry that is not a bottom sheet: [A, S1,
      // B, S2] with count 3 removes only S2.
      while(true) {
         if (popped >= count) {
            return;
         }

         NavBackStack stack = this.backStack;
         if (stack.size() <= 1) {
            return;
         }

         if (!(ListUtils.peekLast(stack) instanceof HatchBottomSheetNavKey)) {
            return;
         }

         this.notifyListeners();
         stack.remove(CoroutineUtils.lastIndex(stack));
         ++popped;
      }
   }

   @Override
   public boolean contains(MediaViewerResult key) {
      Preconditions2.checkNotNull(key);
      return this.backStack.contains(key);
   }

   @Override
   public void push(MediaViewerResult key, boolean alternate) {
      Preconditions2.checkNotNull(key);
      Integer mode;
      if (alternate) {
         mode = LazyMode.ALTERNATE_MODE;
      } else {
         mode = LazyMode.DEFAULT_MODE;
      }

      this.navigate(key, mode);
   }

   // Mode 0 pushes unless the key is already on top, 1 replaces the topmost non-overlay entry,
   // 2 trims the stack down to a single root entry, 3 moves an existing entry to the top.
   @Override
   public void navigate(MediaViewerResult key, Integer mode) {
      // expected is 1 when checkBoth passes, else 0; a non-zero mode equal to it takes the replace
      // branch, and mode 2 trims to that many entries.
      int expected = RuntimeHelpers.checkBoth(key, mode) ? 1 : 0;
      int modeValue = mode.intValue();
      NavBackStack stack;
      SnapshotStateList list;
      if (modeValue != 0) {
         int index = -1;
         if (modeValue != expected) {
            if (modeValue == 2) {
               NavBackStack rootStack;
               // Pops until at most expected entries remain, notifying per entry, then appends the
               // key to an empty stack or overwrites a different root: [A, B, C] with key D and
               // expected 1 becomes [D].
               while(true) {
                  rootStack = this.backStack;
                  if (rootStack.size() <= expected) {
                     break;
                  }

                  this.notifyListeners();
                  EnumSubList.removeLast(rootStack);
               }

               if (rootStack.isEmpty()) {
                  this.notifyListeners();
                  list = rootStack.getBase$navigation3_runtime();
                  list.add(key);
                  return;
               }

               if (!Preconditions2.areEqual(rootStack.getBase$navigation3_runtime().get(0), key)) {
                  this.notifyListeners();
                  rootStack.getBase$navigation3_runtime().set(0, key);
                  return;
               }

               return;
            }

            if (modeValue != 3) {
               throw CoroutineUtils.unexpectedBranch();
            }

            // The first equal entry is removed and re-appended, so [A, B, C] with key B becomes
            // [A, C, B]; with no match the key is simply appended.
            stack = this.backStack;
            int position = 0;
            for(Object entry : stack) {
               if (Preconditions2.areEqual(entry, key)) {
                  if (position >= 0) {
                     this.notifyListeners();
                     stack.remove(position);
                     SnapshotStateList entries = stack.getBase$navigation3_runtime();
                     entries.add(key);
                     return;
                  }
                  break;
               }
               position++;
            }

            this.notifyListeners();
         } else {
            stack = this.backStack;
            // Overwrites the topmost non-overlay entry in place, bottom sheets included, so
            // overlays above it stay: [A, B, Overlay] with K becomes [A, K, Overlay].
            ListIterator iterator = stack.listIterator(stack.size());

            while(iterator.hasPrevious()) {
               if (!(iterator.previous() instanceof HatchOverlayNavKey)) {
                  index = iterator.nextIndex();
                  break;
               }
            }

            this.notifyListeners();
            if (index >= 0) {
               stack.getBase$navigation3_runtime().set(index, key);
               return;
            }
         }
      } else {
         stack = this.backStack;
         if (Preconditions2.areEqual(ListUtils.last(stack), key)) {
            return;
         }

         this.notifyListeners();
      }

      // Reached by mode 0, by mode 3 with no match and by mode 1 with no non-overlay entry; the
      // branch has already notified.
      list = stack.getBase$navigation3_runtime();
      list.add(key);
   }

   @Override
   public void removeAll(Collection keys) {
      Preconditions2.checkNotNull(keys);
      // Listeners are notified even when none of the keys is present.
      this.notifyListeners();
      this.backStack.removeAll(keys);
   }

   @Override
   public void removeIf(Function1 predicate) {
      this.notifyListeners();
      EnumSubList.removeAll(this.backStack, predicate);
   }

   @Override
   public void popCount(int count) {
      NavBackStack stack = this.backStack;
      // Clamps to size - 1 to keep the root and clears the top in one sublist with one
      // notification: size 4 with count 10 removes 3.
      int maxCount = stack.size() - 1;
      if (count > maxCount) {
         count = maxCount;
      }

      if (count > 0) {
         this.notifyListeners();
         stack.subList(stack.size() - count, stack.size()).clear();
      }
   }

   @Override
   public void popToRoot() {
      // Removes one entry per pass and notifies each time, unlike popCount's single notification.
      while(true) {
         NavBackStack stack = this.backStack;
         if (stack.size() <= 1) {
            return;
         }

         this.notifyListeners();
         EnumSubList.removeLast(stack);
      }
   }

   @Override
   public void removeListener(Function0 listener) {
      Preconditions2.checkNotNull(listener);
      this.listeners.remove(listener);
   }
}
