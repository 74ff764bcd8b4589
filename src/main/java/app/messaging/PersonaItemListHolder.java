/*
 * Wraps an optional child node as a PersonaItemList and returns null when it is absent, so callers
 * must check before reading items.
 */
package app.messaging;

public final class PersonaItemListHolder extends BaseModel2 implements PersonaItemListHolderFields {
  @Override
  public PersonaItemListFields getItemList() {
    ElementNode listTree = this.TreeReader.getChild(1242644652);
    return listTree != null ? new PersonaItemList(listTree) : null;
  }

  public PersonaItemListHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
