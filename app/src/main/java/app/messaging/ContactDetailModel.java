/*
 * Reads the email, phone, website and type strings from a contact detail node.
 */
package app.messaging;

public final class ContactDetailModel extends BaseModel2 implements ContactDetailView {
  @Override
  public String getEmail() {
    return this.runtime.getString(-732658288);
  }

  @Override
  public String getPhone() {
    return this.runtime.getString(2088709467);
  }

  @Override
  public String getWebsite() {
    return this.runtime.getString(-1840737136);
  }

  @Override
  public String getType() {
    // Uses the same key that TypeModel reads as an enum, but here the value is read as a plain
    // string.
    return this.runtime.getString(-892481550);
  }

  public ContactDetailModel(ElementNode node) {
    super(node);
  }
}
