package app.messaging;

/**
 * Whether a node's messaging pills (smart replies) are on, the pills and their kind. Element models
 * (MessagingHolderNode) and tree models (SmartRepliesWrapper) read the same fields by key under
 * other names: selectable or smart reply on, messaging node or smart replies, messaging type or
 * smart reply kind, so each name hands on to its pair.
 */
public interface MessagingFields extends GraphQlNodeMarker {
    default boolean isSelectable() {
        return isSmartReplyOn();
    }

    default boolean isSmartReplyOn() {
        return isSelectable();
    }

    default MessagingPills getMessagingNode() {
        return getSmartReplies();
    }

    default MessagingPills getSmartReplies() {
        return getMessagingNode();
    }

    default MessagingTypeEnum getMessagingType() {
        return getSmartReplyKind();
    }

    default MessagingTypeEnum getSmartReplyKind() {
        return getMessagingType();
    }
}
