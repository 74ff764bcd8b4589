/*
 * Resolves an attachment to one of two concrete views by asking the runtime for a node of a given
 * type name.
 */
package app.messaging;

public final class MessageAttachment extends BaseModel2 implements Action {
  @Override
  public final VideoAttachment asVideoAttachment() {
    // When getNodeByType finds nothing, the method returns null instead of a wrapper;
    // asMessageVideo behaves the same way.
    ElementNode so = ModelRuntime.getNodeByType(StringTable5.lookupString(147), -1142294092);
    return so != null ? new VideoAttachment2(so) : null;
  }

  @Override
  public final MessageVideoData asMessageVideo() {
    ElementNode so = ModelRuntime.getNodeByType("MessageVideo", -1130404652);
    return so != null ? new MessageVideo(so) : null;
  }

  @Override
  public final String getTypeName() {
    return ModelRuntime.getTypeName();
  }

  public MessageAttachment(ElementNode so) {
    super(so);
  }
}
