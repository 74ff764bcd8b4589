/*
 * One entry of ListWrapperNode3: it finds its child through BaseModel2.getChildElementOf and wraps
 * it in a GroupNode5, or returns null if none is found.
 */
package app.messaging;

public final class WrapperNode5 extends BaseModel2 implements ActionGroupHolder {
  @Override
  public ActionHolder getActionGroup() {
    ElementNode child = BaseModel2.getChildElementOf(this);
    return child != null ? new GroupNode5(child) : null;
  }

  public WrapperNode5(ElementNode node) {
    super(node);
  }
}
