/*
 * Name info made of a nickname, verified and blocked flags, and a name read by
 * ContinuationHelper.readName.
 */
package app.messaging;

public final class PersonaNameInfo extends BaseModel2 implements PersonaNameInfoFields {
  @Override
  public String getNickname() {
    return this.TreeReader.getString(-174080651);
  }

  /**
   * These keys match the nickname, verified and blocked getters of PersonaMetaWrapper.
   */
  @Override
  public boolean isVerified() {
    return this.TreeReader.getBoolean(2084487476);
  }

  @Override
  public boolean isBlocked() {
    return this.TreeReader.getBoolean(653556175);
  }

  @Override
  public String getName() {
    return ContinuationHelper.readName(this);
  }

  public PersonaNameInfo(ElementNode treeNode) {
    super(treeNode);
  }
}
