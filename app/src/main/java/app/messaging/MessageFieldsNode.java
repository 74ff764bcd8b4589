/*
 * Message view holding a sender string, a kind enum and an optional child wrapped as MessageNode3.
 */
package app.messaging;

public final class MessageFieldsNode extends ReactionEntry implements MessageFieldsHolder {
  @Override
  public NamedValue5 getNamedValue() {
    ElementNode node = ModelRuntime.getObjectField(-1390915664);
    return node != null ? new MessageNode3(node) : null;
  }

  @Override
  public String getDisplayName() {
    return ModelRuntime.getStringField(-1187973399);
  }

  @Override
  public MessageKindEnum getKind() {
    // An unset or unknown kind yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE, never null.
    return (MessageKindEnum) ModelRuntime.getEnumField(-1687622195, MessageKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public MessageFieldsNode(ElementNode data) {
    super(data);
  }
}
