/*
 * Wraps an optional child node as a PersonaAvatarWrapper and returns null when the node has no
 * such child.
 */
package app.messaging;

public final class PersonaAvatarHolder extends BaseModel2 implements PersonaAvatarHolderFields {
  @Override
  public PersonaAvatarFields getAvatar() {
    ElementNode payloadTree = this.TreeReader.getChild(-2139108459);
    return payloadTree != null ? new PersonaAvatarWrapper(payloadTree) : null;
  }

  public PersonaAvatarHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
