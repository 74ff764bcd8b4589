/*
 * Stateless rule state with a shared DEFAULT instance; the int argument is ignored.
 */
package app.messaging;

public final class NoRuleState implements Marker273
{
   public static final NoRuleState DEFAULT = new NoRuleState(0);

   public NoRuleState()
   {
   }

   public NoRuleState(int unused)
   {
   }
}
