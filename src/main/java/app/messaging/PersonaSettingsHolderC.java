/*
 * Wraps an optional child as a PersonaSettingsBodyB, using the same key as HolderB and HolderD,
 * and returns null when the child is missing.
 */
package app.messaging;

public final class PersonaSettingsHolderC extends BaseModel2 implements PersonaSettingsHolderCFields {
  @Override
  public PersonaSettingsBodyBFields getSettings() {
    ElementNode payloadTree = this.TreeReader.getChild(-678441044);
    return payloadTree != null ? new PersonaSettingsBodyB(payloadTree) : null;
  }

  public PersonaSettingsHolderC(ElementNode treeNode) {
    super(treeNode);
  }
}
