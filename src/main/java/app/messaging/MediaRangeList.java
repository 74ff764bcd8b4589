/*
 * One range in a media text: its offset, its length, bold and italic flags, and an optional
 * MediaRange2 child, all read through the same helpers as MessageRange.
 */
package app.messaging;

public final class MediaRangeList extends BaseModel2 implements MediaRangeListInfo {
  @Override
  public final MediaRangeInfo getMediaRange() {
    ElementNode objectField = CommonHelpers.getObjectFieldOne(this);
    return objectField != null ? new MediaRange2(objectField) : null;
  }

  @Override
  public final int getOffset() {
    // Offset uses getIntFieldTwo and length uses getIntFieldOne, the same split as in
    // MessageRange.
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

  public MediaRangeList(ElementNode so) {
    super(so);
  }
}
