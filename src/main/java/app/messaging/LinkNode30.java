/*
 * Wraps a link node with a title, a summary from MessengerUtils, an optional number child and an
 * optional URI-holder child. Each child getter looks up its node on every call and returns null
 * when it is absent. A full path to a URI therefore needs three null checks: getUriHolder, then
 * getUriList, then getUriNode.
 */
package app.messaging;

public final class LinkNode30 extends BaseModel2 implements LinkNodeApi {
   @Override
   public NumberApi getNumberNode() {
      ElementNode node = ModelRuntime.getNode(951530617);
      NumberApi result;
      if (node != null) {
         result = new NumberNode2(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public String getTitle() {
      return ModelRuntime.getString(268501013);
   }

   @Override
   public UriListApi getUriHolder() {
      ElementNode node = ModelRuntime.getNode(1979190659);
      UriListApi result;
      if (node != null) {
         result = new OptionalUriListHolder(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public String getSummary() {
      return MessengerUtils.getSummary(this);
   }

   public LinkNode30(ElementNode node) {
      super(node);
   }
}
