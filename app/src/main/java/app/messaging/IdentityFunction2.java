/*
 * Returns its argument unchanged after rejecting null. The shared INSTANCE lets callers reuse one
 * function object instead of allocating a new one.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction2 extends LambdaBase implements Function1 {
   public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

   public IdentityFunction2() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Preconditions2.checkArgumentNotNull(value);
      return value;
   }
}
