/*
 * Reads a display name, under the same key as PersonaNameWrapper, and a separate sub-label string.
 */
package app.messaging;

public final class PersonaLabelWrapper extends BaseModel2 implements PersonaLabelFields {
  @Override
  public String getDisplayName() {
    return this.TreeReader.getString(-1383249261);
  }

  @Override
  public String getSubLabel() {
    return this.TreeReader.getString(-1562235024);
  }

  public PersonaLabelWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
