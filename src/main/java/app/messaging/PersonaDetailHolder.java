/*
 * Views one fragment as a PersonaDetailWrapper, under the same key that
 * PersonaMediaWrapper.getSticker reads, and returns null if it is absent.
 */
package app.messaging;

public final class PersonaDetailHolder extends BaseModel2 implements PersonaDetailHolderFields {
  @Override
  public PersonaDetailFields getSticker() {
    ElementNode stickerTree = this.TreeReader.getFragment(489985542);
    return stickerTree != null ? new PersonaDetailWrapper(stickerTree) : null;
  }

  public PersonaDetailHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
