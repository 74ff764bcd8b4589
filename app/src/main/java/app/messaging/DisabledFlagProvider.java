/*
 * Flag provider whose isDisabled always returns false; the int constructor argument is ignored.
 */
package app.messaging;

public final class DisabledFlagProvider implements FlagProvider
{
   public DisabledFlagProvider()
   {
   }

   @Override
   public final boolean isDisabled()
   {
      return false;
   }

   public DisabledFlagProvider(int unused)
   {
   }
}
