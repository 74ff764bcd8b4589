/*
 * Produces page info for one ListNode22 child by casting the wrapped node to GraphQlTree and
 * handing it to CardUpdater.createPageInfo.
 */
package app.messaging;

public final class ValueNode23 extends BaseModel2 implements PageInfoHolderB {
  @Override
  public PageInfo getPageInfo() {
    return CardUpdater.buildPageInfo((GraphQlTree) this.node);
  }

  public ValueNode23(ElementNode node) {
    super(node);
  }
}
