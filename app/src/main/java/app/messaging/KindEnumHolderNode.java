/*
 * Finds its child through BaseModel2.getPrimaryTree and wraps it as a KindEnumNode, returning
 * null when no child is found.
 */
package app.messaging;

public final class KindEnumHolderNode extends BaseModel2 implements ScheduleHolder2 {
  public KindEnumHolderNode(ElementNode view) {
    super(view);
  }

  @Override
  public ScheduleProvider getScheduleProvider() {
    ElementNode child = BaseModel2.getPrimaryTree(this);
    return child != null ? new KindEnumNode(child) : null;
  }
}
