/*
 * Works like PersonaUriWrapper: the URI comes from ContinuationHelper.readUri called with this
 * instance.
 */
package app.messaging;

public final class PersonaUriHolder extends BaseModel2 implements PersonaUriHolderFields {
  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public PersonaUriHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
