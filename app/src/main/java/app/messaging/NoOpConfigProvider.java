/*
 * Config provider that never asks to skip; shouldSkip always returns false.
 */
package app.messaging;

public final class NoOpConfigProvider implements ConfigProvider8
{
   @Override
   public final boolean shouldSkip()
   {
      return false;
   }
}
