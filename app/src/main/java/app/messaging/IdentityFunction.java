/*
 * Two-argument function that ignores its first argument, runs a null check on the second and
 * returns it, with INSTANCE as a shared instance.
 */
package app.messaging;

public final class IdentityFunction extends LambdaBase implements SuspendFunction2 {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   public IdentityFunction() {
      super(2);
   }

   @Override
   public Object invoke(Object first, Object second) {
      Preconditions2.checkNotNull(second);
      return second;
   }
}
