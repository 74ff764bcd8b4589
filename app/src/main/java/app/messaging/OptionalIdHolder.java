/*
 * Returns an IdNode15 for one child node, or null when the node is absent; callers must check
 * before calling getId.
 */
package app.messaging;

public final class OptionalIdHolder extends BaseModel2 implements OptionalIdApi {
   @Override
   public IdApi getIdNode() {
      ElementNode node = ModelRuntime.getNode(106164915);
      IdApi result;
      if (node != null) {
         result = new IdNode15(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalIdHolder(ElementNode node) {
      super(node);
   }
}
