/*
 * Action with two optional targets: the redirect comes from MessengerUtils.getMediaTree and the
 * fallback from a keyed child, and either may be null independently.
 */
package app.messaging;

public final class ActionBinding3 extends BaseModel2 implements ActionBindingModel {

  @Override
  public RedirectTargetModel getRedirect() {
    final ElementNode child = MessengerUtils.getMediaTree(this);
    return child != null ? new RedirectTarget(child) : null;
  }

  @Override
  public FallbackTargetModel getFallback() {
    final ElementNode child = modelRuntime.getChildNode(-514715473);
    return child != null ? new FallbackTarget(child) : null;
  }

  public ActionBinding3(final ElementNode node) {
    super(node);
  }
}
