/*
 * Wraps the required child node of an ElementNode and exposes that child's poll-type status enum.
 */
package app.messaging;

public final class MessageStatusWrapper extends BaseModel2 {

  public static MessageStatusWrapper fromNode(ElementNode node) {
    ElementNode child = node.getChildNode(-255261272);
    // Fails at once when the child is missing, instead of building a wrapper over null.
    Preconditions2.checkNonNull(child);
    return new MessageStatusWrapper(child);
  }


  public final MessagingPollType getStatus() {
    return (MessagingPollType) runtime.getEnum(
        -143609926,
        MessagingPollType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public MessageStatusWrapper(ElementNode node) {
    super(node);
  }
}
