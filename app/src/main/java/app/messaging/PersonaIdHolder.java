/*
 * Views the tree that BaseModel2.getNodeTree returns for this instance as a PersonaIdWrapper, or
 * returns null.
 */
package app.messaging;

public final class PersonaIdHolder extends BaseModel2 implements PersonaIdHolderFields {
  @Override
  public PersonaIdFields getIdInfo() {
    ElementNode idTree = BaseModel2.getNodeTree(this);
    return idTree != null ? new PersonaIdWrapper(idTree) : null;
  }

  public PersonaIdHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
