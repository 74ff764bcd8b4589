/*
 * Stateless timing state with one shared DEFAULT instance; the int constructor argument is
 * ignored.
 */
package app.messaging;

public final class DefaultTimingState implements Marker193
{
   public static final DefaultTimingState DEFAULT = new DefaultTimingState(0);

   public DefaultTimingState()
   {
   }

   public DefaultTimingState(int unused)
   {
   }
}
