/*
 * Picks among three typed children, each looked up by a type name from StringTable11 together with
 * a key, and wraps each match in its own settings holder.
 */
package app.messaging;

public final class PersonaFieldWrapper extends BaseModel2 implements PersonaFieldSetFields {
  @Override
  public PersonaSettingsHolderBFields getPrimary() {
    // The three getters are independent, so a node may yield any, all or none of them, with null
    // for each missing child.
    ElementNode primaryTree = this.TreeReader.getChildOfType(StringTable11.getString(519), 956372493);
    return primaryTree != null ? new PersonaSettingsHolderB(primaryTree) : null;
  }

  @Override
  public PersonaSettingsHolderCFields getSecondary() {
    ElementNode secondaryTree = this.TreeReader.getChildOfType(StringTable11.getString(520), -1526743966);
    return secondaryTree != null ? new PersonaSettingsHolderC(secondaryTree) : null;
  }

  @Override
  public PersonaSettingsHolderDFields getTertiary() {
    ElementNode tertiaryTree = this.TreeReader.getChildOfType(StringTable11.getString(521), -1058821306);
    return tertiaryTree != null ? new PersonaSettingsHolderD(tertiaryTree) : null;
  }

  public PersonaFieldWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
