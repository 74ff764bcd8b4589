/*
 * Uses the same logic as PersonaSettingsBody and is reached through PersonaSettingsHolderD on the
 * tertiary path of PersonaFieldWrapper.
 */
package app.messaging;

public final class PersonaSettingsBodyC extends BaseModel2 implements PersonaSettingsBodyCFields {
  @Override
  public PersonaBodyFields getVideo() {
    ElementNode videoChildTree = MessagingHelpers2.getNonNullChild(this.TreeReader, 1242864218);
    return new PersonaBodyWrapper(videoChildTree);
  }

  public PersonaSettingsBodyC(ElementNode treeNode) {
    super(treeNode);
  }
}
