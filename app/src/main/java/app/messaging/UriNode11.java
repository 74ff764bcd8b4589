/*
 * Exposes one string URI, obtained by delegating to ContinuationHelper.getUriValue.
 */
package app.messaging;

public final class UriNode11 extends BaseModel2 implements UriHolder2Provider {
  public UriNode11(ElementNode view) {
    super(view);
  }

  @Override
  public String getUri() {
    return ContinuationHelper.getUriValue(this);
  }
}
