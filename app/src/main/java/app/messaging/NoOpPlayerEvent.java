/*
 * Player event with no state; both constructors do nothing.
 */
package app.messaging;

public final class NoOpPlayerEvent implements PlayerEvent
{
   public NoOpPlayerEvent()
   {
   }

   public NoOpPlayerEvent(int unused)
   {
   }
}
