/*
 * Groups a thread list's state: five AnimatedAlpha values, visible and hidden item lists, badge
 * counts, a loading flag and an AnimatorController sort order. equals compares all ten fields in a
 * fixed order, and hashCode combines the same ten in that order through shared helpers, so two
 * states with equal parts hash alike. Because the fields are public and mutable, a state's hash
 * changes whenever any of them is reassigned.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadListState6 extends DataClassSuper {
   public AnimatedAlpha unreadThreads;
   public AnimatedAlpha pinnedThreads;
   public AnimatedAlpha groupThreads;
   public AnimatedAlpha mutedThreads;
   public AnimatedAlpha archivedThreads;
   public List visibleItems;
   public List hiddenItems;
   public List badgeCounts;
   public boolean isLoading;
   public AnimatorController sortOrder;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ThreadListState6)) {
            return false;
         } else {
            ThreadListState6 that = (ThreadListState6)other;
            // The five AnimatedAlpha fields are compared first, then the lists and the flag, and
            // sortOrder last.
            if (!Preconditions2.areEqual(this.unreadThreads, that.unreadThreads)) {
               return false;
            } else if (!Preconditions2.areEqual(this.pinnedThreads, that.pinnedThreads)) {
               return false;
            } else if (!Preconditions2.areEqual(this.groupThreads, that.groupThreads)) {
               return false;
            } else if (!Preconditions2.areEqual(this.mutedThreads, that.mutedThreads)) {
               return false;
            } else if (!Preconditions2.areEqual(this.archivedThreads, that.archivedThreads)) {
               return false;
            } else if (!Preconditions2.areEqual(this.visibleItems, that.visibleItems)) {
               return false;
            } else if (!Preconditions2.areEqual(this.badgeCounts, that.badgeCounts)) {
               return false;
            } else if (this.isLoading != that.isLoading) {
               return false;
            } else if (!Preconditions2.areEqual(this.hiddenItems, that.hiddenItems)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.sortOrder, that.sortOrder);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The order matches equals: the five AnimatedAlpha values, visibleItems, badgeCounts,
      // isLoading, hiddenItems and sortOrder.
      int hash = CoroutineUtils.nullableHash(this.unreadThreads);
      hash = StringFormatter3.objectHashWith(this.pinnedThreads, hash);
      hash = StringFormatter3.objectHashWith(this.groupThreads, hash);
      hash = StringFormatter3.objectHashWith(this.mutedThreads, hash);
      hash = StringFormatter3.objectHashWith(this.archivedThreads, hash);
      // badgeCounts is hashed on its own, added to the running value and multiplied by 31 before
      // isLoading is folded in.
      hash = (StringFormatter3.objectHashWith(this.visibleItems, hash) + StringFormatter3.objectHash(this.badgeCounts)) * 31;
      hash = BooleanHashHelper.booleanHashWith(this.isLoading, hash);
      hash = StringFormatter3.objectHashWith(this.hiddenItems, hash);
      return CoroutineUtils.combineHash(this.sortOrder, hash);
   }

   /**
    * Fields begin null or false.
    */
   public ThreadListState6() {
      super(0);
   }
}
