/*
 * Exposes a description, a label and a boolean enabled flag, each read straight from the wrapped
 * node.
 */
package app.messaging;

public final class FlagItemNode extends BaseModel2 implements isOne {
  public FlagItemNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getDescription() {
    return modelRuntime.getStringField(-836763157);
  }

  /**
   * Reads the same key as VersionedItemNode.getLabel.
   */
  @Override
  public String getLabel() {
    return modelRuntime.getStringField(-1785530256);
  }

  @Override
  public boolean isEnabled() {
    return modelRuntime.getBooleanField(92906313);
  }
}
