/*
 * Adapts a failure to one of several target kinds, picked by a type code, and makes instances
 * comparable as Kotlin function adapters. onFailure either hands the throwable with the raw target
 * to AlphaMath.dispatchFailure, or reports it and then calls onFailure on the target cast to a
 * listener type. equals and hashCode use the same source for each code: the raw target for 0, 1, 8
 * and 11, and the delegate from getFunctionDelegate otherwise, so equal instances hash alike. The
 * target's runtime class must match the code, or a cast throws ClassCastException.
 */
package app.messaging;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionalFailureCallback implements ResponseCallback, kotlin.jvm.internal.FunctionAdapter {
   /**
    * The type code decides both the failure path and how equality is computed. Codes 2, 4, 9 and
    * 10 behave identically, each treating target as a FutureCallback3.
    */
   public final int type;
   public final Object target;

   public FunctionalFailureCallback(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      switch (type) {
         case 0:
            // Codes 0, 1, 8, 11 and the default do not call Preconditions2.reportFailure here;
            // they only pass target and throwable to dispatchFailure.
            AlphaMath.dispatchFailure(target, throwable);
            return;
         case 1:
            AlphaMath.dispatchFailure(target, throwable);
            return;
         case 2:
            // Each casting path reports the throwable before the cast, so the report still happens
            // if the cast then fails.
            Preconditions2.reportFailure(throwable);
            FutureCallback3 futureCallback3 = (FutureCallback3) target;
            futureCallback3.onFailure(throwable);
            return;
         case 3:
            Preconditions2.reportFailure(throwable);
            FailureTarget failureTarget1 = (FailureTarget) target;
            failureTarget1.onFailure(throwable);
            return;
         case 4:
            Preconditions2.reportFailure(throwable);
            FutureCallback3 futureCallback2 = (FutureCallback3) target;
            futureCallback2.onFailure(throwable);
            return;
         case 5:
            Preconditions2.reportFailure(throwable);
            FailureListener failureListener3 = (FailureListener) target;
            failureListener3.onFailure(throwable);
            return;
         case 6:
            Preconditions2.reportFailure(throwable);
            FailureListener2 failureListener2 = (FailureListener2) target;
            failureListener2.onFailure(throwable);
            return;
         case 7:
            Preconditions2.reportFailure(throwable);
            FailureListener3 failureListener = (FailureListener3) target;
            failureListener.onFailure(throwable);
            return;
         case 8:
            AlphaMath.dispatchFailure(target, throwable);
            return;
         case 9:
            Preconditions2.reportFailure(throwable);
            FutureCallback3 futureCallback1 = (FutureCallback3) target;
            futureCallback1.onFailure(throwable);
            return;
         case 10:
            Preconditions2.reportFailure(throwable);
            FutureCallback3 futureCallback = (FutureCallback3) target;
            futureCallback.onFailure(throwable);
            return;
         case 11:
            AlphaMath.dispatchFailure(target, throwable);
            return;
         // The default covers every code above 11 and all negative codes.
         default:
            AlphaMath.dispatchFailure(target, throwable);
      }
   }

   @Override
   public final boolean equals(Object obj) {
      boolean matches = false;
      boolean equal;
      // matches only feeds the nested checks. The returned value is equal, which is false unless
      // obj is both a ResponseCallback and a FunctionAdapter and isSameDelegate accepts the pair.
      switch (type) {
         case 0:
            matches = obj instanceof ResponseCallback;
            if (matches) {
               matches = obj instanceof kotlin.jvm.internal.FunctionAdapter;
               if (matches) {
                  // For codes 0, 1, 8 and 11, obj is compared against the raw target, matching
                  // what hashCode uses.
                  equal = ButtonPluginFactory.isSameDelegate(obj, target);
                  break;
               }
            }
            equal = false;
            break;
         case 1:
            matches = obj instanceof ResponseCallback;
            if (matches) {
               matches = obj instanceof kotlin.jvm.internal.FunctionAdapter;
               if (matches) {
                  equal = ButtonPluginFactory.isSameDelegate(obj, target);
                  break;
               }
            }
            equal = false;
            break;
         case 8:
            matches = obj instanceof ResponseCallback;
            if (matches) {
               matches = obj instanceof kotlin.jvm.internal.FunctionAdapter;
               if (matches) {
                  equal = ButtonPluginFactory.isSameDelegate(obj, target);
                  break;
               }
            }
            equal = false;
            break;
         case 11:
            matches = obj instanceof ResponseCallback;
            if (matches) {
               matches = obj instanceof kotlin.jvm.internal.FunctionAdapter;
               if (matches) {
                  equal = ButtonPluginFactory.isSameDelegate(obj, target);
                  break;
               }
            }
            equal = false;
            break;
         default:
            matches = obj instanceof ResponseCallback;
            if (matches) {
               matches = obj instanceof kotlin.jvm.internal.FunctionAdapter;
               if (matches) {
                  // Other codes compare against a freshly built delegate, so equality depends on
                  // how that delegate compares rather than on object identity.
                  equal = ButtonPluginFactory.isSameDelegate(obj, getFunctionDelegate());
                  break;
               }
            }
            equal = false;
      }

      return equal;
   }

   @Override
   public final DatabaseOperation getFunctionDelegate() {
      // Codes 2, 4, 9 and 10 share one FutureCallback3 reference. Each reference has arity 1, is
      // bound to target, names onFailure on its owner class, and takes its signature string from
      // ErrorMessages.getConstant(188). A new object is built on every call.
      return switch (this.type) {
         case 2, 4, 9, 10 -> new FunctionReferenceImpl(
            1, this.target, FutureCallback3.class, "onFailure", ErrorMessages.getConstant(188), 0
         );
         case 3 -> new FunctionReferenceImpl(
            1, this.target, FailureTargetBase.class, "onFailure", ErrorMessages.getConstant(188), 0
         );
         case 5 -> new FunctionReferenceImpl(
            1, this.target, FailureListener.class, "onFailure", ErrorMessages.getConstant(188), 0
         );
         case 6 -> new FunctionReferenceImpl(
            1, this.target, FailureListener2.class, "onFailure", ErrorMessages.getConstant(188), 0
         );
         case 7 -> new FunctionReferenceImpl(
            1, this.target, FailureListener3.class, "onFailure", ErrorMessages.getConstant(188), 0
         );
         // Codes 0, 1, 8, 11 and out-of-range codes return target itself cast to
         // DatabaseOperation. For codes above 11 or below 0, equals and hashCode reach this cast,
         // so such a target must be a DatabaseOperation.
         default -> (DatabaseOperation)this.target;
      };
   }

   @Override
   public final int hashCode() {
      Object source;
      switch (type) {
         case 0:
            source = target;
            break;
         case 1:
            source = target;
            break;
         case 8:
            source = target;
            break;
         case 11:
            source = target;
            break;
         default:
            source = this.getFunctionDelegate();
      }

      // A null source, such as a null target with type 0, makes this throw NullPointerException.
      return source.hashCode();
   }
}
