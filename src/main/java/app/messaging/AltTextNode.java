/*
 * Option cursor whose description text comes entirely from UiHelpers3.getConfigString applied
 * to this node.
 */
package app.messaging;

public final class AltTextNode extends BaseModel2 implements AudienceOptionCursor {
  @Override
  public String getDescription() {
    return UiHelpers3.getConfigString(this);
  }

  public AltTextNode(ElementNode elementNode) {
    super(elementNode);
  }
}
