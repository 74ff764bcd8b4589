/*
 * Despite its name, holds a single optional child wrapped as a PersonaDetailHolder rather than a
 * list, and returns null when it is absent.
 */
package app.messaging;

public final class PersonaDetailHolderList extends BaseModel2 implements PersonaDetailHolderListFields {
  @Override
  public PersonaDetailHolderFields getDetailHolder() {
    ElementNode detailTree = this.TreeReader.getChild(1632566307);
    return detailTree != null ? new PersonaDetailHolder(detailTree) : null;
  }

  public PersonaDetailHolderList(ElementNode treeNode) {
    super(treeNode);
  }
}
