/*
 * Avatar view that pairs an optional text holder child with a style enum.
 */
package app.messaging;

public final class PersonaAvatarWrapper extends BaseModel2 implements PersonaAvatarFields {
  @Override
  public PersonaTextHolderFields getTextHolder() {
    ElementNode payloadTree = this.TreeReader.getChild(-2045132926);
    return payloadTree != null ? new PersonaTextHolder(payloadTree) : null;
  }

  @Override
  public PersonaAvatarStyle getStyle() {
    // An unset or unknown style comes back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, never null.
    return (PersonaAvatarStyle) this.TreeReader.getEnum(-892481550, PersonaAvatarStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public PersonaAvatarWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
