/*
 * Despite the getter names, getVideo views a fragment as a PersonaBodyWrapper and getImage views
 * another as a PersonaTextBlockHolder, and either returns null if its fragment is missing.
 */
package app.messaging;

public final class PersonaStickerWrapper extends BaseModel2 implements PersonaStickerFields {
  @Override
  public PersonaBodyFields getVideo() {
    ElementNode videoTree = this.TreeReader.getFragment(1242864218);
    return videoTree != null ? new PersonaBodyWrapper(videoTree) : null;
  }

  @Override
  public PersonaTextBlockHolderFields getImage() {
    ElementNode imageTree = this.TreeReader.getFragment(2102782314);
    return imageTree != null ? new PersonaTextBlockHolder(imageTree) : null;
  }

  public PersonaStickerWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
