/*
 * Describes one contact by display name, name parts, nickname, initials and avatar address, plus
 * an optional ContactDetailModel child.
 */
package app.messaging;

public final class ContactSummaryModel extends BaseModel2 implements ContactSummaryView {
  @Override
  public String getDisplayName() {
    return this.runtime.getString(1540393872);
  }

  @Override
  public ContactDetailView getContactDetail() {
    // The detail child is optional, and a null return means the node has no detail, so check for
    // null before reading email or phone.
    ElementNode node = this.runtime.getNode(959889938);
    if (node != null) {
      return new ContactDetailModel(node);
    }
    return null;
  }

  @Override
  public String getFirstName() {
    return this.runtime.getString(859713618);
  }

  @Override
  public String getLastName() {
    return this.runtime.getString(28080171);
  }

  @Override
  public String getNickname() {
    return this.runtime.getString(1562553357);
  }

  @Override
  public String getInitials() {
    return this.runtime.getString(-2139562043);
  }

  @Override
  public String getAvatarUrl() {
    // Returns the raw string, and no URL parsing happens here.
    return this.runtime.getString(-243522264);
  }

  public ContactSummaryModel(ElementNode node) {
    super(node);
  }
}
