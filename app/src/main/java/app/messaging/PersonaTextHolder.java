/*
 * Wraps an optional child node as a PersonaTextEntry and returns null when it is absent, so
 * callers must check before reading the text fields.
 */
package app.messaging;

public final class PersonaTextHolder extends BaseModel2 implements PersonaTextHolderFields {
  @Override
  public PersonaTextEntryFields getText() {
    ElementNode payloadTree = this.TreeReader.getChild(702157299);
    return payloadTree != null ? new PersonaTextEntry(payloadTree) : null;
  }

  public PersonaTextHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
