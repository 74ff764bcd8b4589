/*
 * Exposes a single URI string, which is read by ContinuationHelper.readUri.
 */
package app.messaging;

public final class PersonaUriWrapper extends BaseModel2 implements PersonaUriFields {
  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public PersonaUriWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
