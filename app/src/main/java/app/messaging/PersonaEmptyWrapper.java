/*
 * Typed view over a tree node that exposes no fields of its own.
 */
package app.messaging;

public final class PersonaEmptyWrapper extends BaseModel2 implements PersonaEmptyFields {
  public PersonaEmptyWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
