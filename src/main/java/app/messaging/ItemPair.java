/*
 * Pairs two optional views of the wrapped node: a child found by type and key, shown as
 * TitledItem2, and a user node, shown as NamedCountItem.
 */
package app.messaging;

public final class ItemPair extends BaseModel implements ItemPairProvider {
  public ItemPair(ElementNode node) {
    super(node);
  }

  @Override
  public TitledProvider getPrimary() {
    ElementNode node = model.getChildOfType(StringTable.getString(18), 1923144317);
    return node != null ? new TitledItem2(node) : null;
  }

  @Override
  public NamedCountProvider getSecondary() {
    // The secondary node comes from MessagingUiHelpers rather than from a keyed child lookup, and
    // a null node gives a null result.
    ElementNode node = MessagingUiHelpers.getUserNode(this);
    return node != null ? new NamedCountItem(node) : null;
  }
}
