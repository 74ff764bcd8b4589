/*
 * Resolves a node through readReference and wraps it as OptionalChallenge, returning null when
 * none is found, so reaching ChallengeNode takes two null checks.
 */
package app.messaging;

public final class ChallengeHolder extends BaseModel2 implements RefHolderB {
   @Override
   public RefHolderA getRefB() {
      ElementNode node = readReference(this);
      RefHolderA result;
      if (node != null) {
         result = new OptionalChallenge(node);
      } else {
         result = null;
      }

      return result;
   }

   public ChallengeHolder(ElementNode node) {
      super(node);
   }
}
