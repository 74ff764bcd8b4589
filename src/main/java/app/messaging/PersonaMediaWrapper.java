/*
 * Reads two fragments, viewing one as a PersonaDetailWrapper and the other as a PersonaDetailInfo,
 * and either getter returns null when its fragment is absent.
 */
package app.messaging;

public final class PersonaMediaWrapper extends BaseModel2 implements PersonaMediaFields {
  @Override
  public PersonaDetailFields getSticker() {
    ElementNode mediaTree = this.TreeReader.getFragment(489985542);
    return mediaTree != null ? new PersonaDetailWrapper(mediaTree) : null;
  }

  @Override
  public PersonaDetailInfoFields getMedia() {
    ElementNode infoTree = this.TreeReader.getFragment(1268757566);
    return infoTree != null ? new PersonaDetailInfo(infoTree) : null;
  }

  public PersonaMediaWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
