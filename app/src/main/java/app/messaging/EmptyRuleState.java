/*
 * Stateless rule state exposing a shared DEFAULT instance; the int argument is ignored.
 */
package app.messaging;

public final class EmptyRuleState implements Marker273
{
   public static final EmptyRuleState DEFAULT = new EmptyRuleState(0);

   public EmptyRuleState()
   {
   }

   public EmptyRuleState(int unused)
   {
   }
}
