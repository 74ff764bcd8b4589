/*
 * Exposes one child as a PersonaBodyWrapper, fetched through MessagingHelpers2.getNonNullChild and
 * wrapped with no null check.
 */
package app.messaging;

public final class PersonaSettingsBody extends BaseModel2 implements PersonaSettingsBodyFields {
  @Override
  public PersonaBodyFields getVideo() {
    ElementNode videoChildTree = MessagingHelpers2.getNonNullChild(this.TreeReader, 1242864218);
    return new PersonaBodyWrapper(videoChildTree);
  }

  public PersonaSettingsBody(ElementNode treeNode) {
    super(treeNode);
  }
}
