/*
 * View with label text, subtitle, style enum, description and an id read by
 * ContinuationHelper.readId.
 */
package app.messaging;

public final class PersonaIdWrapper extends BaseModel2 implements PersonaIdFields {
  @Override
  public String getLabelText() {
    return this.TreeReader.getString(-2033115896);
  }

  @Override
  public String getSubtitle() {
    return this.TreeReader.getString(-979805852);
  }

  @Override
  public PersonaIdStyle getStyle() {
    // The style shares its key with PersonaAvatarWrapper.getStyle but is read as a PersonaIdStyle,
    // defaulting to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    return (PersonaIdStyle) this.TreeReader.getEnum(-892481550, PersonaIdStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getDescription() {
    return this.TreeReader.getString(110371416);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  public PersonaIdWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
