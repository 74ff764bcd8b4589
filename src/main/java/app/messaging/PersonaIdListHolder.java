/*
 * Wraps an optional child as a PersonaIdList and returns null when it is absent, so callers must
 * check before reading ids.
 */
package app.messaging;

public final class PersonaIdListHolder extends BaseModel2 implements PersonaIdListHolderFields {
  @Override
  public PersonaIdListFields getIdList() {
    ElementNode idListTree = this.TreeReader.getChild(-1136834873);
    return idListTree != null ? new PersonaIdList(idListTree) : null;
  }

  public PersonaIdListHolder(ElementNode treeNode) {
    super(treeNode);
  }
}
