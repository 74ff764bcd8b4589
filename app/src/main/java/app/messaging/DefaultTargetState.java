/*
 * Stateless target state with one shared DEFAULT instance; the int constructor argument is
 * ignored.
 */
package app.messaging;

public final class DefaultTargetState implements Marker203
{
   public static final DefaultTargetState DEFAULT = new DefaultTargetState(0);

   public DefaultTargetState()
   {
   }

   public DefaultTargetState(int unused)
   {
   }
}
