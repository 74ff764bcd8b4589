/*
 * Wraps the user node found by MessagingUiHelpers.getUserNode as an IdRef, and returns null when
 * no such node is found.
 */
package app.messaging;

public final class RefHolder extends BaseModel implements IdOwnerHolder {
  public RefHolder(ElementNode node) {
    super(node);
  }

  @Override
  public IdOwner2 getIdOwnerHolder() {
    ElementNode node = MessagingUiHelpers.getUserNode(this);
    return node != null ? new IdRef(node) : null;
  }
}
