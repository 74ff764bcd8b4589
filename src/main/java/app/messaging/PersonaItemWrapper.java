/*
 * Views the tree that BaseModel2.getNodeTree returns for this instance as a PersonaMediaHolder, or
 * returns null when that tree is null.
 */
package app.messaging;

public final class PersonaItemWrapper extends BaseModel2 implements PersonaItemFields {
  @Override
  public PersonaMediaHolderFields getItem() {
    ElementNode itemTree = BaseModel2.getNodeTree(this);
    return itemTree != null ? new PersonaMediaHolder(itemTree) : null;
  }

  public PersonaItemWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
