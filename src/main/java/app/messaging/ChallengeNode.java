/*
 * Wraps a challenge node with a title, a challenge type enum and two optional children: a
 * ProfileList5 and an OptionalIdHolder. Child getters return null when their node is missing, so
 * reaching an id takes two null checks, first getIdHolder and then getIdNode.
 */
package app.messaging;

public final class ChallengeNode extends BaseModel2 implements ChallengeApi {
   @Override
   public ListHolderF getProfileList() {
      ElementNode node = ModelRuntime.getNode(1691271154);
      ListHolderF result;
      if (node != null) {
         result = new ProfileList5(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public ChallengeTypeValue getChallengeType() {
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default for this enum read, and the
      // result is cast to ChallengeTypeValue.
      return (ChallengeTypeValue)ModelRuntime.getEnum(74739905, ChallengeTypeValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public String getChallengeTitle() {
      return ModelRuntime.getString(3076014);
   }

   @Override
   public OptionalIdApi getIdHolder() {
      ElementNode node = ModelRuntime.getNode(98629247);
      OptionalIdApi result;
      if (node != null) {
         result = new OptionalIdHolder(node);
      } else {
         result = null;
      }

      return result;
   }

   public ChallengeNode(ElementNode node) {
      super(node);
   }
}
