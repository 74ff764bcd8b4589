/*
 * Media info view made only of scalars: heading, format enum, length, title and summary.
 */
package app.messaging;

public final class PersonaDetailInfo extends BaseModel2 implements PersonaDetailInfoFields {
  @Override
  public String getHeading() {
    return this.TreeReader.getString(-1122891761);
  }

  @Override
  public PersonaDetailFormat getFormat() {
    // An unknown format falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    return (PersonaDetailFormat) this.TreeReader.getEnum(50511102, PersonaDetailFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public int getLength() {
    return this.TreeReader.getInt(1576596466);
  }

  @Override
  public String getTitle() {
    // The title uses the same key as PersonaDetailWrapper.getTitle and
    // PersonaMetaWrapper.getTitle.
    return this.TreeReader.getString(-1548283250);
  }

  @Override
  public String getSummary() {
    return this.TreeReader.getString(-301961499);
  }

  public PersonaDetailInfo(ElementNode treeNode) {
    super(treeNode);
  }
}
