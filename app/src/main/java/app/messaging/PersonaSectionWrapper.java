/*
 * Views one fragment of the node as a PersonaProfileWrapper and returns null when that fragment is
 * absent.
 */
package app.messaging;

public final class PersonaSectionWrapper extends BaseModel2 implements PersonaSectionFields {
  @Override
  public PersonaProfileFields getSection() {
    ElementNode sectionTree = this.TreeReader.getFragment(-1392578901);
    return sectionTree != null ? new PersonaProfileWrapper(sectionTree) : null;
  }

  public PersonaSectionWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
