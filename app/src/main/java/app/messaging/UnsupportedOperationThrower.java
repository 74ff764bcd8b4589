/*
 * Checks both arguments and then always throws UnsupportedFeatureException with message 82 from
 * StringTable10, so it never returns normally.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public abstract class UnsupportedOperationThrower {
   public static void throwUnsupported(CapabilityRegistry registry, ImmutableMap map) {
      Preconditions2.checkParameterNotNull(registry);
      Preconditions2.checkArgumentNotNull(map);
      String message = StringTable10.get(82);
      throw new UnsupportedFeatureException(message);
   }
}
