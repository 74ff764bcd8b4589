/*
 * Pairs a key with a name. The key comes from the user node and is wrapped as MediaTargetKey, or
 * null when absent; the name comes from MessengerUtils.getLastName.
 */
package app.messaging;

public final class MediaRange2 extends BaseModel2 implements MediaRangeInfo {
  @Override
  public final MediaTargetKeyInfo getKey() {
    ElementNode userNode = MessagingUiHelpers.getUserNode(this);
    return userNode != null ? new MediaTargetKey(userNode) : null;
  }

  @Override
  public final String getThreadName() {
    return MessengerUtils.getLastName(this);
  }

  public MediaRange2(ElementNode so) {
    super(so);
  }
}
