/*
 * Converts a sizer provider into a three-valued Boolean: false for ZeroSizer, true for OneSizer,
 * null for UnknownSizer, and an exception for any other type.
 */
package app.messaging;

public abstract class SizerTypeChecker {
   public static final Boolean resolve(FloatRangeProvider provider) {
      NullChecks.checkNotNullAt(provider, 0);
      boolean result;
      if (provider instanceof ZeroSizer) {
         result = false;
      } else {
         if (!(provider instanceof OneSizer)) {
            if (provider instanceof UnknownSizer) {
               return null;
            }

            throw CoroutineErrors.unexpectedValue();
         }

         result = true;
      }

      return result;
   }
}
