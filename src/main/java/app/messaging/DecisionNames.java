/*
 * Maps each of the three Decision singletons, matched with equals, to its constant name. Any other
 * Decision throws unreachableState, and a null decision throws when equals is called.
 */
package app.messaging;

public abstract class DecisionNames {
   public static final String decisionName(Decision decision) {
      String name;
      if (decision.equals(AlwaysAllowDecision.INSTANCE)) {
         name = "ALWAYS_ALLOW";
      } else if (decision.equals(AllowOnceDecision.INSTANCE)) {
         name = "ALLOW_ONCE";
      } else {
         if (!decision.equals(DenyDecision.INSTANCE)) {
            throw CoroutineErrors.unreachableState();
         }

         name = "DENY";
      }

      return name;
   }
}
