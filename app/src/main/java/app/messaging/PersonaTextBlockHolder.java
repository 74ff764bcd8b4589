/*
 * Wraps an optional child as a PersonaTextBlock and returns null when it is absent;
 * PersonaStickerWrapper.getImage hands out this holder.
 */
package app.messaging;

public final class PersonaTextBlockHolder extends BaseModel2 implements PersonaTextBlockHolderFields {
  @Override
  public PersonaTextBlockFields getTextBlock() {
    ElementNode payloadTree = this.TreeReader.getChild(-2045132926);
    return payloadTree != null ? new PersonaTextBlock(payloadTree) : null;
  }

  public PersonaTextBlockHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
