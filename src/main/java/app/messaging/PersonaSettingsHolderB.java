/*
 * Wraps an optional child as a PersonaSettingsBody and returns null when it is absent; HolderC and
 * HolderD repeat this shape with their own body types.
 */
package app.messaging;

public final class PersonaSettingsHolderB extends BaseModel2 implements PersonaSettingsHolderBFields {
  @Override
  public PersonaSettingsBodyFields getSettings() {
    ElementNode payloadTree = this.TreeReader.getChild(-678441044);
    return payloadTree != null ? new PersonaSettingsBody(payloadTree) : null;
  }

  public PersonaSettingsHolderB(ElementNode treeNode) {
    super(treeNode);
  }
}
