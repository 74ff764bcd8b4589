/*
 * Reads one optional child and wraps it as a PersonaSettingsHolder, yielding null if the node
 * lacks that child.
 */
package app.messaging;

public final class PersonaRootWrapper extends BaseModel2 implements PersonaRootFields {
  @Override
  public PersonaSettingsHolderFields getRoot() {
    ElementNode rootTree = this.TreeReader.getChild(-1010122401);
    return rootTree != null ? new PersonaSettingsHolder(rootTree) : null;
  }

  public PersonaRootWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
