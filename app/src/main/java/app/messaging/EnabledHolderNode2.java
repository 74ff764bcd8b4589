/*
 * Finds its child through BaseModel2.getPrimaryTree and wraps it as an EnabledNode3, or
 * returns null when none is found.
 */
package app.messaging;

public final class EnabledHolderNode2 extends BaseModel2 implements ActiveHolder2 {
  public EnabledHolderNode2(ElementNode view) {
    super(view);
  }

  @Override
  public ActiveProvider getActiveProvider() {
    ElementNode child = BaseModel2.getPrimaryTree(this);
    return child != null ? new EnabledNode3(child) : null;
  }
}
