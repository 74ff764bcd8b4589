/*
 * Produces page info for one ListNode3 child by casting the wrapped node to GraphQlTree and
 * passing it to CardUpdater.createPageInfo.
 */
package app.messaging;

public final class ValueNode9 extends BaseModel2 implements PageInfoHolder {
   @Override
   public PageInfo getPageInfo() {
      return CardUpdater.buildPageInfo((GraphQlTree) this.node);
   }

   public ValueNode9(ElementNode node) {
      super(node);
   }
}
