/*
 * Reads one PrivacyLevel enum, and a missing or unknown value comes back as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
 */
package app.messaging;

public final class PersonaVersionWrapper extends BaseModel2 implements PersonaVersionFields {
  @Override
  public PrivacyLevel getVersion() {
    return (PrivacyLevel) this.TreeReader.getEnum(-390933201, PrivacyLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public PersonaVersionWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
