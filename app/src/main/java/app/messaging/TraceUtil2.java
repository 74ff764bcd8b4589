/*
 * Runs function1 and returns its result; when the store has pending entries, it first removes the
 * key named by function0 and clears the whole store afterwards, even if function1 throws.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public abstract class TraceUtil2 {
   @NeverInline
   public static final Object runTraced(KeyValueStore3 keyValueStore, Function0 function0, Function0 function1) {
      if (keyValueStore.hasPending()) {
         keyValueStore.remove((String) function0.invoke());
         try {
            return function1.invoke();
         } finally {
            keyValueStore.clearAll();
         }
      }

      return function1.invoke();
   }
}
