/*
 * Builds impression parameters for a quicksnap entry point from a flyout mode and two flags.
 */
package app.messaging;

public abstract class QuicksnapEntryPointParams {
   public static final ImpressionParams create(FlyoutMode mode, int index, boolean isEnabled, boolean isOverride) {
      NullChecks.checkNotNullAt(mode, 1);
      Integer secondary;
      // The override flag wins over the mode; otherwise ordinal 1 maps to DEFAULT, 2 to ENABLED, 3
      // to TERTIARY and 0 to null, and any other ordinal throws.
      if (isOverride) {
         secondary = IntConstants.OVERRIDE;
      } else {
         int ordinal = mode.ordinal();
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 0) {
                     throw CoroutineErrors.unexpectedValue();
                  }

                  secondary = null;
               } else {
                  secondary = IntConstants.TERTIARY;
               }
            } else {
               secondary = IntConstants.ENABLED;
            }
         } else {
            secondary = IntConstants.DEFAULT;
         }
      }

      Integer primary;
      if (isEnabled) {
         primary = IntConstants.ENABLED;
         // When enabled, the given index is discarded and 0 is stored, so enabled impressions
         // always report index 0.
         index = 0;
      } else {
         primary = IntConstants.DEFAULT;
      }

      EntryPointOptions options = new EntryPointOptions();
      options.primary = primary;
      options.secondary = secondary;
      options.index = index;
      return new ImpressionParams(options, null, null, null);
   }
}
