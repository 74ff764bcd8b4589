/*
 * Messaging view built from three reads: a selectable flag, a messaging type enum and an optional
 * child wrapped as MessagingPillsNode. The enum defaults to UNSET_OR_UNRECOGNIZED_ENUM_VALUE when
 * unset or unknown.
 */
package app.messaging;

public final class MessagingHolderNode extends ReactionEntry implements MessagingFields {
  @Override
  public boolean isSelectable() {
    return ModelRuntime.getBooleanField(1857815788);
  }

  @Override
  public MessagingPills getMessagingNode() {
    ElementNode node = ModelRuntime.getObjectField(907332464);
    return node != null ? new MessagingPillsNode(node) : null;
  }

  @Override
  public MessagingTypeEnum getMessagingType() {
    return (MessagingTypeEnum) ModelRuntime.getEnumField(785275041, MessagingTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public MessagingHolderNode(ElementNode data) {
    super(data);
  }
}
