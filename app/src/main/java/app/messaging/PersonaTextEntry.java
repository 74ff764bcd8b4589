/*
 * Reads a kind enum and two strings from one node.
 */
package app.messaging;

public final class PersonaTextEntry extends BaseModel2 implements PersonaTextEntryFields {
  @Override
  public PersonaTextKind getKind() {
    // A missing or unknown kind maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
    return (PersonaTextKind) this.TreeReader.getEnum(-1906809747, PersonaTextKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getTitle() {
    return this.TreeReader.getString(1082060480);
  }

  @Override
  public String getSubtitle() {
    return this.TreeReader.getString(-1773366604);
  }

  public PersonaTextEntry(ElementNode treeNode) {
    super(treeNode);
  }
}
