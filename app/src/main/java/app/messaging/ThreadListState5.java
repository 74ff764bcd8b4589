/*
 * Holds a thread list snapshot: title and subtitle, three item lists, a display mode, a visible
 * range, a thread key, a badge count, the last activity time and a loading flag. equals and
 * hashCode give it value semantics over these eleven fields. The object is mutable through public
 * fields, so its hash stays stable only while none of them changes, and a new field must go into
 * both methods.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class ThreadListState5 extends DataClassSuper {
   public String subtitle;
   public String title;
   public List items;
   public List pinnedItems;
   public List hiddenItems;
   public ThreadListMode mode;
   public LongRange4 visibleRange;
   public ThreadKey threadKey;
   public Integer badgeCount;
   public Long lastActivityTimeMs;
   public boolean isLoading;

   public ThreadListState5() {
      super(0);
   }

   /**
    * Returns true for the same instance and false for another type. Otherwise the chain starts
    * with isLoading and must pass every test, ending with visibleRange, before result turns true.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = true;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof ThreadListState5) {
            ThreadListState5 that = (ThreadListState5)other;
            result = mismatch;
            if(this.isLoading == that.isLoading) {
               result = mismatch;
               if(Preconditions2.areEqual(this.title, that.title)) {
                  result = mismatch;
                  if(Preconditions2.areEqual(this.threadKey, that.threadKey)) {
                     result = mismatch;
                     if(Preconditions2.areEqual(this.items, that.items)) {
                        result = mismatch;
                        if(Preconditions2.areEqual(this.pinnedItems, that.pinnedItems)) {
                           result = mismatch;
                           if(Preconditions2.areEqual(this.hiddenItems, that.hiddenItems)) {
                              result = mismatch;
                              if(Preconditions2.areEqual(this.lastActivityTimeMs, that.lastActivityTimeMs)) {
                                 result = mismatch;
                                 if(this.mode == that.mode) {
                                    result = mismatch;
                                    if(Preconditions2.areEqual(this.badgeCount, that.badgeCount)) {
                                       result = mismatch;
                                       if(Preconditions2.areEqual(this.subtitle, that.subtitle)) {
                                          result = mismatch;
                                          // Preconditions2.isTrue() takes neither object as an
                                          // argument, so this step cannot tell two instances
                                          // apart; equality still rests on the field tests around
                                          // it.
                                          if(Preconditions2.isTrue()) {
                                             result = mismatch;
                                             if(Preconditions2.areEqual(this.visibleRange, that.visibleRange)) {
                                                result = matched;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // Starts from isLoading, then adds title and threadKey, with a multiply by 31 before each
      // following term is added.
      int hash = ((BooleanHashHelper.booleanHash(this.isLoading) + BooleanHelper.hashCodeOrZero(this.title)) * 31 + StringConcat.hashCodeOrZero(this.threadKey)) * 31;
      hash = StringConcat.hashObjectWithSeed(this.items, hash);
      hash = StringConcat.hashObjectWithSeed(this.pinnedItems, hash);
      // lastActivityTimeMs is a boxed Long hashed through a helper rather than as a primitive, and
      // it is added only after hiddenItems has been folded in.
      hash = (StringConcat.hashObjectWithSeed(this.hiddenItems, hash) + StringConcat.hashCodeOrZero(this.lastActivityTimeMs)) * 31;
      // The doubled * 31 after subtitle adds no field term, which lines up with the field-free
      // isTrue step in equals. visibleRange is added last, with no further multiply.
      return ((StringConcat.hashObjectWithSeed(this.mode, hash) + StringConcat.hashCodeOrZero(this.badgeCount)) * 31 + BooleanHelper.hashCodeOrZero(this.subtitle)) * 31 * 31 + ProviderFactory.nullSafeHash(this.visibleRange);
   }
}
