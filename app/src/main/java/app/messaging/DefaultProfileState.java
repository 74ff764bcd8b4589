/*
 * Stateless profile state with one shared DEFAULT instance; the int constructor argument is
 * ignored.
 */
package app.messaging;

public final class DefaultProfileState implements ProfileState3
{
   public static final DefaultProfileState DEFAULT = new DefaultProfileState(0);

   public DefaultProfileState()
   {
   }

   public DefaultProfileState(int unused)
   {
   }
}
