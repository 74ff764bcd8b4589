/*
 * Option cursor whose description text comes entirely from ConfigReaders.getConfigString applied
 * to this node.
 */
package app.messaging;

public final class AltTextNode extends BaseModel2 implements AudienceOptionCursor {
  @Override
  public String getDescription() {
    return ConfigReaders.getConfigString(this);
  }

  public AltTextNode(ElementNode elementNode) {
    super(elementNode);
  }
}
