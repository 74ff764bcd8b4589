/*
 * Profile details view. It combines a handle read by key, an optional avatar child wrapped as
 * AvatarNode4, an id from ContinuationHelper, and a link URL produced by
 * MessengerUtils.getLastName on this entry.
 */
package app.messaging;

public final class ProfileDetailsNode extends ReactionEntry implements ProfileDetailsFields {
  @Override
  public AvatarFields getAvatarNode() {
    ElementNode node = ModelRuntime.getObjectField(1028554796);
    return node != null ? new AvatarNode4(node) : null;
  }

  @Override
  public String getHandle() {
    return ModelRuntime.getStringField(-1690722221);
  }

  @Override
  public String getLinkUrl() {
    return MessengerUtils.getLastName(this);
  }

  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public ProfileDetailsNode(ElementNode data) {
    super(data);
  }
}
