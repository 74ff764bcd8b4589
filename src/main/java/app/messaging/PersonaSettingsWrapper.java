/*
 * Exposes the same settings card as PersonaLinkWrapper, read under the same key, with no null
 * check before wrapping.
 */
package app.messaging;

public final class PersonaSettingsWrapper extends BaseModel2 implements PersonaSettingsFields {
  @Override
  public ProfileCardFields getSettings() {
    ElementNode linkChildTree = MessagingHelpers2.getNonNullChild(this.TreeReader, -837826370);
    return new ProfileCard6(linkChildTree);
  }

  public PersonaSettingsWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
