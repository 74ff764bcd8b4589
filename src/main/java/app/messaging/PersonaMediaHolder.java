/*
 * Holds two optional children, one wrapped as a PersonaMediaWrapper and one as a
 * PersonaStickerWrapper, with null for each absent child.
 */
package app.messaging;

public final class PersonaMediaHolder extends BaseModel2 implements PersonaMediaHolderFields {
  @Override
  public PersonaMediaFields getMediaInfo() {
    ElementNode mediaTree = this.TreeReader.getChild(-1655966961);
    return mediaTree != null ? new PersonaMediaWrapper(mediaTree) : null;
  }

  @Override
  public PersonaStickerFields getMediaDetail() {
    // The detail key is the same one that PersonaSettingsHolderB, C and D read for their settings
    // body.
    ElementNode detailTree = this.TreeReader.getChild(-678441044);
    return detailTree != null ? new PersonaStickerWrapper(detailTree) : null;
  }

  public PersonaMediaHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
