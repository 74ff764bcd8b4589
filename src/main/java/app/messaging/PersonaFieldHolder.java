/*
 * Wraps an optional child as a PersonaFieldWrapper and returns null when the node lacks it.
 */
package app.messaging;

public final class PersonaFieldHolder extends BaseModel2 implements PersonaFieldHolderFields {
  @Override
  public PersonaFieldSetFields getField() {
    ElementNode fieldTree = this.TreeReader.getChild(-1998032861);
    return fieldTree != null ? new PersonaFieldWrapper(fieldTree) : null;
  }

  public PersonaFieldHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
