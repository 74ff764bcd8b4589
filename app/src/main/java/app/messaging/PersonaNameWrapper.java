/*
 * Reads one display-name string, under the key that PersonaLabelWrapper also uses.
 */
package app.messaging;

public final class PersonaNameWrapper extends BaseModel2 implements PersonaNameFields {
  @Override
  public String getDisplayName() {
    return this.TreeReader.getString(-1383249261);
  }

  public PersonaNameWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
