/*
 * Despite the getter names, getVideo views a fragment as a PersonaBodyWrapper and getImage views
 * another as a PersonaTextBlockHolder, and either returns null if its fragment is missing.
 */
package app.messaging;

public final class PersonaStickerWrapper extends BaseModel2 implements PersonaStickerFields {
  @Override
  public PersonaBodyFields getVideo() {
    TreeNode videoTree = this.TreeReader.getFragment(1242864218);
    return videoTree != null ? new PersonaBodyWrapper(videoTree) : null;
  }

  @Override
  public PersonaTextBlockHolderFields getImage() {
    TreeNode imageTree = this.TreeReader.getFragment(2102782314);
    return imageTree != null ? new PersonaTextBlockHolder(imageTree) : null;
  }

  public PersonaStickerWrapper(TreeNode treeNode) {
    super(treeNode);
  }
}
