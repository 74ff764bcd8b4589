/*
 * Describes one range within a text: its start offset, its length, bold and italic flags, and an
 * optional thread key holder.
 */
package app.messaging;

public final class MessageRange extends BaseModel2 implements MessageRangeInfo {
  @Override
  public final ThreadKeyHolder getThreadKeyHolder() {
    ElementNode objectField = CommonHelpers.getObjectFieldOne(this);
    return objectField != null ? new ThreadKeyHolder12(objectField) : null;
  }

  @Override
  public final int getOffset() {
    // Offset uses getIntFieldTwo and length uses getIntFieldOne; swapping the two would exchange
    // the start and the size.
    return CommonHelpers.getIntFieldTwo(this);
  }

  @Override
  public final boolean isBold() {
    return NodeEdgeReader.getBoldField(this);
  }

  @Override
  public final boolean isItalic() {
    return NodeEdgeReader.getItalicField(this);
  }

  @Override
  public final int getLength() {
    return CommonHelpers.getIntFieldOne(this);
  }

  public MessageRange(ElementNode so) {
    super(so);
  }
}
