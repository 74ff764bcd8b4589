/*
 * Label view with short text, name, description and priority; it reads the same keys as the
 * matching NamedGroupNode getters but has no option list.
 */
package app.messaging;

public final class NamedCountNode extends BaseModel2 implements ItemLabel {
  public NamedCountNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getShortText() {
    return modelRuntime.getStringField(139876762);
  }

  @Override
  public String getName() {
    return ContinuationHelper.getNameValue(this);
  }

  @Override
  public String getDescription() {
    return modelRuntime.getStringField(1782139041);
  }

  /**
   * Tests presence on the key that getPriority reads, showing whether that int is actually stored.
   */
  @Override
  public boolean isDefault() {
    return modelRuntime.hasFieldValue(1096390062);
  }

  @Override
  public int getPriority() {
    return modelRuntime.getIntField(1096390062);
  }
}
