/*
 * Stateless rule state exposing a shared DEFAULT instance; the int argument is ignored.
 */
package app.messaging;

public final class DefaultRuleState implements Marker273
{
   public static final DefaultRuleState DEFAULT = new DefaultRuleState(0);

   public DefaultRuleState()
   {
   }

   public DefaultRuleState(int unused)
   {
   }
}
