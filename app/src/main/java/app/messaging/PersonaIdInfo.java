/*
 * Has the same fields, keys and readers as PersonaIdWrapper, exposed through PersonaIdInfoFields
 * instead.
 */
package app.messaging;

public final class PersonaIdInfo extends BaseModel2 implements PersonaIdFields {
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
    // An unknown or missing style yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the id comes from
    // ContinuationHelper.readId.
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

  public PersonaIdInfo(ElementNode treeNode) {
    super(treeNode);
  }
}
