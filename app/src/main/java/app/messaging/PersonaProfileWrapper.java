/*
 * Profile view with two optional children, a name wrapper and name info.
 */
package app.messaging;

public final class PersonaProfileWrapper extends BaseModel2 implements PersonaProfileFields {
  @Override
  public PersonaNameFields getNameWrapper() {
    ElementNode wrapperTree = this.TreeReader.getChild(-28707597);
    return wrapperTree != null ? new PersonaNameWrapper(wrapperTree) : null;
  }

  @Override
  public PersonaNameInfoFields getNameInfo() {
    // The same key is read as a PersonaMetaWrapper by PersonaBodyWrapper and as a PersonaTextBlock
    // by PersonaTextBlockHolder, so the parent decides how the child is viewed.
    ElementNode infoTree = this.TreeReader.getChild(-2045132926);
    return infoTree != null ? new PersonaNameInfo(infoTree) : null;
  }

  public PersonaProfileWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
