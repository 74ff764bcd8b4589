/*
 * Gets its child from MessagingUiHelpers.getUserNode rather than a key, and wraps it as a
 * FlagHolderNode5 or returns null.
 */
package app.messaging;

public final class FlagContainerNode   extends BaseModel2 implements FlagContainerApi  {
  @Override
  public final FlagHolderApi getFlagContainer() {
    final ElementNode node = MessagingUiHelpers.getUserNode(this);
    return node != null ? new FlagHolderNode5(node) : null;
  }

  public FlagContainerNode(ElementNode node) {
    super(node);
  }
}
