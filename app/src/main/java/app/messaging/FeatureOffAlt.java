/*
 * Toggle that is never enabled; isEnabled returns false unconditionally.
 */
package app.messaging;

public final class FeatureOffAlt implements Toggle
{
   @Override
   public final boolean isEnabled()
   {
      return false;
   }
}
