/*
 * Holds one settings entry. The key, default value, hint and editable flag are read directly from
 * the model. The value type and scope come from optional children, wrapped as PreviewHolder2 and
 * DisplayTextItem, and each is null when missing.
 */
package app.messaging;

public final class SupportInboxItem extends BaseModel implements ItemSettings {
  public SupportInboxItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getKey() {
    return model.getStringValue(971463112);
  }

  @Override
  public PreviewProvider2 getValueType() {
    ElementNode node = model.getChild(-1691139428);
    return node != null ? new PreviewHolder2(node) : null;
  }

  @Override
  public StatusLabel2 getScope() {
    ElementNode node = model.getChild(-1951390164);
    return node != null ? new DisplayTextItem(node) : null;
  }

  @Override
  public String getDefaultValue() {
    return model.getStringValue(-1824820552);
  }

  @Override
  public String getHint() {
    return model.getStringValue(228497566);
  }

  @Override
  public boolean isEditable() {
    return model.getBooleanValue(-376233884);
  }
}
