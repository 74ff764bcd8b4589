/*
 * URI-only view returned by ActionBinding3.getFallback; it uses the same reader as RedirectTarget.
 */
package app.messaging;

public final class FallbackTarget extends BaseModel2 implements FallbackTargetModel {

  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public FallbackTarget(final ElementNode node) {
    super(node);
  }
}
