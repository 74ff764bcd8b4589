/*
 * Title string plus one optional child wrapped as MessageFieldsNode.
 */
package app.messaging;

public final class MessageHolderNode extends ReactionEntry implements MessageHolder4 {
  @Override
  public MessageFieldsHolder getMessageHolder() {
    // Passes a null name to getObjectFieldByName, whereas MessagingPillsNode passes a string.
    ElementNode node = ModelRuntime.getObjectFieldByName(null, 759553291);
    return node != null ? new MessageFieldsNode(node) : null;
  }

  @Override
  public String getTitle() {
    return ModelRuntime.getStringField(1615403742);
  }

  public MessageHolderNode(ElementNode data) {
    super(data);
  }
}
