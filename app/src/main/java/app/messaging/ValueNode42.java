/*
 * Produces page info for one ListNode4 child by casting the wrapped node to GraphQlTree and
 * passing it to CardUpdater.createPageInfo.
 */
package app.messaging;

public final class ValueNode42 extends BaseModel2 implements TimeValueLike {
   @Override
   public PageInfo getPageInfo() {
      return CardUpdater.buildPageInfo((GraphQlTree) this.node);
   }

   public ValueNode42(ElementNode node) {
      super(node);
   }
}
