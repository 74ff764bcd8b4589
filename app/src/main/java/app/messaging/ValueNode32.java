/*
 * Produces page info for one ListNode32 child by casting the wrapped node to GraphQlTree and
 * handing it to CardUpdater.createPageInfo.
 */
package app.messaging;

public final class ValueNode32 extends BaseModel2 implements PageInfoHolderC {
   @Override
   public PageInfo getPageInfo() {
      return CardUpdater.buildPageInfo((GraphQlTree) this.node);
   }

   public ValueNode32(ElementNode node) {
      super(node);
   }
}
