/*
 * Outermost owner layer: ContinuationHelper.getNestedNode supplies the child, wrapped as
 * OwnerRef5, so the path runs OwnerHolder5 to OwnerRef5 to Owner7.
 */
package app.messaging;

public final class OwnerHolder5 extends BaseModel2 implements OwnerHolderModel {

  @Override
  public OwnerRefModel getNested() {
    final ElementNode child = ContinuationHelper.getNestedNode(this);
    return child != null ? new OwnerRef5(child) : null;
  }

  public OwnerHolder5(final ElementNode node) {
    super(node);
  }
}
