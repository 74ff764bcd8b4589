/*
 * Reads a status enum and an optional badge count from its node; the badge is null when its child
 * node is missing.
 */
package app.messaging;

public final class StatusNode10 extends BaseModel2 implements StatusApi {
   @Override
   public CountHolderA getBadge() {
      ElementNode node = ModelRuntime.getNode(1434631203);
      CountHolderA result;
      if (node != null) {
         result = new CountNode19(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public StatusValue getStatus() {
      // The result of getEnum is cast to StatusValue, and UNSET_OR_UNRECOGNIZED_ENUM_VALUE is
      // passed as the default.
      return (StatusValue)ModelRuntime.getEnum(-801536064, StatusValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   public StatusNode10(ElementNode node) {
      super(node);
   }
}
