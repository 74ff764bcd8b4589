/*
 * Reads first, last and middle name strings, while getName goes through
 * ContinuationHelper.readName instead of any of those three keys.
 */
package app.messaging;

public final class PersonaNameDetail extends BaseModel2 implements PersonaNameDetailFields {
  @Override
  public String getFirstName() {
    return this.TreeReader.getString(715085077);
  }

  @Override
  public String getLastName() {
    return this.TreeReader.getString(178029014);
  }

  @Override
  public String getMiddleName() {
    return this.TreeReader.getString(-147132913);
  }

  @Override
  public String getName() {
    return ContinuationHelper.readName(this);
  }

  public PersonaNameDetail(ElementNode treeNode) {
    super(treeNode);
  }
}
