/*
 * Reads four address strings, street, city, region and postal code, each from its own key on every
 * call, and nothing here combines or formats them.
 */
package app.messaging;

public final class ContactAddressModel extends BaseModel2 implements ContactAddressView {
  @Override
  public String getStreet() {
    return this.runtime.getString(1303494045);
  }

  @Override
  public String getCity() {
    return this.runtime.getString(-398940434);
  }

  @Override
  public String getRegion() {
    return this.runtime.getString(-1873879072);
  }

  @Override
  public String getPostalCode() {
    return this.runtime.getString(-691910615);
  }

  public ContactAddressModel(ElementNode node) {
    super(node);
  }
}
