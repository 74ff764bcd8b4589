/*
 * Holds one child node, which createSharedProject returns as an ActionFlags4 view, or null when
 * that node is absent.
 */
package app.messaging;

public final class ActionContainer6 extends BaseModel2 implements ActionHolder {
  @Override
  public final ActionFlagSet createSharedProject() {
    ElementNode so = ModelRuntime.getNodeField(-686948965);
    return so != null ? new ActionFlags4(so) : null;
  }

  public ActionContainer6(ElementNode so) {
    super(so);
  }
}
