/*
 * Wraps a node whose primary child, found by BaseModel2.getPrimaryChild, is exposed as a
 * NamedItemHolder2, or null when absent.
 */
package app.messaging;

public final class NamedItemWrapper2 extends BaseModel2 implements NamedItemWrapper3 {
  @Override
  public final NamedItemHolder3 getNamedHolder() {
    var node = BaseModel2.getPrimaryTree(this);
    return node != null ? new NamedItemHolder2(node) : null;
  }

  public NamedItemWrapper2(ElementNode node) {
    super(node);
  }
}
