/*
 * Groups a list of threads with an Integer priority. The static create factory fills both fields
 * on a fresh instance and then writes a volatile field. Under the Java memory model, that write
 * orders the two stores before anything that follows it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadPriorityList extends DataClassSuper {
   public Integer priority;
   public List threads;

   public static final ThreadPriorityList create(Integer priority, List threads) {
      ThreadPriorityList list = new ThreadPriorityList();
      // threads is stored before priority, and both writes come before the volatile write.
      list.threads = threads;
      list.priority = priority;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return list;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThreadPriorityList) {
            ThreadPriorityList that = (ThreadPriorityList)other;
            if (ValueChecks.areEqual(this.threads, that.threads) && this.priority == that.priority) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = ObjectSteps.startObject(this.threads);
      // Unboxing throws a NullPointerException when priority is null.
      int value = this.priority.intValue();
      String name;
      // Maps the priority code to a name: 1 gives MIXED_PRIORITY, 2 gives HIDDEN, and anything
      // else, such as 0 or 7, falls to THREADLIST_PRIORITY.
      switch (value) {
         case 1:
            name = "MIXED_PRIORITY";
            break;
         case 2:
            name = "HIDDEN";
            break;
         default:
            name = "THREADLIST_PRIORITY";
      }

      // The name, the raw value and the threads hash are combined into the result.
      return BundleReader.combineNamed(name, value, hash);
   }

   public ThreadPriorityList() {
      super(0);
   }
}
