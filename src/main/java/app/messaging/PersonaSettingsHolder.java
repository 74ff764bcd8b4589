/*
 * Wraps an optional child node as a PersonaSettingsWrapper and returns null when that child is
 * absent.
 */
package app.messaging;

public final class PersonaSettingsHolder extends BaseModel2 implements PersonaSettingsHolderFields {
  @Override
  public PersonaSettingsFields getSettingsHolder() {
    ElementNode payloadTree = this.TreeReader.getChild(-1306084975);
    return payloadTree != null ? new PersonaSettingsWrapper(payloadTree) : null;
  }

  public PersonaSettingsHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
