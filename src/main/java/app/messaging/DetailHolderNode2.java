/*
 * Always returns a FeedUnitModel, wrapping whatever MessagingHelpers2.getNonNullChild yields for
 * one key, with no null check here.
 */
package app.messaging;

public final class DetailHolderNode2   extends BaseModel2 implements DetailHolderApi  {
  @Override
  public final Project getDetail() {
    final ElementNode node = MessagingHelpers2.getNonNullChild(treeReader, -485812761);
    return new FeedUnitModel(node);
  }

  public DetailHolderNode2(ElementNode node) {
    super(node);
  }
}
