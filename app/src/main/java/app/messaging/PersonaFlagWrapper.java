/*
 * Reads two booleans, pinned and hidden, each straight from its own key with no default applied
 * here.
 */
package app.messaging;

public final class PersonaFlagWrapper extends BaseModel2 implements PersonaFlagFields {
  @Override
  public boolean isPinned() {
    return this.TreeReader.getBoolean(563644676);
  }

  @Override
  public boolean isHidden() {
    return this.TreeReader.getBoolean(-958911557);
  }

  public PersonaFlagWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
