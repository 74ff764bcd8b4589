/*
 * Wraps an optional child as a PersonaSettingsBodyC under the same key as HolderB and HolderC, or
 * returns null if it is absent.
 */
package app.messaging;

public final class PersonaSettingsHolderD extends BaseModel2 implements PersonaSettingsHolderDFields {
  @Override
  public PersonaSettingsBodyCFields getSettings() {
    ElementNode payloadTree = this.TreeReader.getChild(-678441044);
    return payloadTree != null ? new PersonaSettingsBodyC(payloadTree) : null;
  }

  public PersonaSettingsHolderD(ElementNode treeNode) {
    super(treeNode);
  }
}
