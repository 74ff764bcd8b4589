/*
 * Reads a label string, while isActive hands this instance to MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class PersonaItemInfo extends BaseModel2 implements PersonaItemInfoFields {
  @Override
  public String getLabel() {
    return this.TreeReader.getString(-77796550);
  }

  @Override
  public boolean isActive() {
    return MessagingUiHelpers.hasFlag(this);
  }

  public PersonaItemInfo(ElementNode treeNode) {
    super(treeNode);
  }
}
