/*
 * Read-only view over a tree node that hands out child nodes wrapped in their own view classes,
 * building a new wrapper on each call.
 */
package app.messaging;

public final class PersonaLinkWrapper extends BaseModel2 implements PersonaLinkFields {
  @Override
  public ProfileCardFields getSettings() {
    ElementNode linkChildTree = MessagingHelpers2.getNonNullChild(this.TreeReader, -837826370);
    return new ProfileCard6(linkChildTree);
  }

  @Override
  public PersonaLinkDetailFields getDetail() {
    // The detail is optional, so a missing child yields null.
    ElementNode detailTree = this.TreeReader.getChild(-506198829);
    return detailTree != null ? new PersonaLinkDetail(detailTree) : null;
  }

  public PersonaLinkWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
