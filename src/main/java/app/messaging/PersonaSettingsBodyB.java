/*
 * Uses the same logic as PersonaSettingsBody and is reached through PersonaSettingsHolderC on the
 * secondary path of PersonaFieldWrapper.
 */
package app.messaging;

public final class PersonaSettingsBodyB extends BaseModel2 implements PersonaSettingsBodyBFields {
  @Override
  public PersonaBodyFields getVideo() {
    ElementNode videoChildTree = MessagingHelpers2.getNonNullChild(this.TreeReader, 1242864218);
    return new PersonaBodyWrapper(videoChildTree);
  }

  public PersonaSettingsBodyB(ElementNode treeNode) {
    super(treeNode);
  }
}
