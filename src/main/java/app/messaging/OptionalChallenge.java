/*
 * Looks up a child through getTypedNode, which is given the type name along with the key, and
 * wraps it as ChallengeNode, or returns null.
 */
package app.messaging;

public final class OptionalChallenge extends BaseModel2 implements RefHolderA {
   @Override
   public ChallengeApi getRefA() {
      ElementNode node = ModelRuntime.getTypedNode("DailyGameChallenge", -1738334440);
      ChallengeApi result;
      if (node != null) {
         result = new ChallengeNode(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalChallenge(ElementNode node) {
      super(node);
   }
}
