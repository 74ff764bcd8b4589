/*
 * Pairs a lifecycle owner with a lifecycle event observer as a value object. Two instances are
 * equal only when both the owner and the observer match, and both feed the hash and the string
 * form.
 */
package app.messaging;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LifecycleHandlerData extends DataClassSuper {
   public LifecycleEventObserver lifecycleEventObserver;
   public LifecycleOwner lifecycleOwner;

   public LifecycleHandlerData() {
      super(0);
   }

   /**
    * result starts at true, so the same instance matches. For another instance the owner is
    * checked first and then the observer; other types give false.
    */
   public boolean equals(Object other) {
      boolean mismatch = false;
      boolean result = true;
      if(this != other) {
         if(other instanceof LifecycleHandlerData) {
            LifecycleHandlerData that = (LifecycleHandlerData)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.lifecycleOwner, that.lifecycleOwner)) {
               result = mismatch;
               if(Preconditions2.areEqual(this.lifecycleEventObserver, that.lifecycleEventObserver)) {
                  result = true;
               }
            }
         } else {
            result = mismatch;
         }
      }

      return result;
   }

   public int hashCode() {
      // The owner term is multiplied by 31 before the observer term is added; for example, an
      // owner term of 2 and an observer term of 3 give 65.
      return StringConcat.hashCodeOrZero(this.lifecycleOwner) * 31 + ProviderFactory.nullSafeHash(this.lifecycleEventObserver);
   }

   public String toString() {
      // The owner part is appended to a new builder first and the observer part after it, so the
      // text reads owner, then observer.
      return TraceUtils.appendWrapped(this.lifecycleEventObserver, ", lifecycleEventObserver=", CollectionUtils2.appendToNewBuilder(this.lifecycleOwner, "HandlerTrackingData(lifecycleOwner="));
   }
}
