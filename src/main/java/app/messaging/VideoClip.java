/*
 * Video clip view: caption, duration and source come from CommonHelpers readers shared with
 * Sticker3, and the small, large and link subtrees are each wrapped in their own type or returned
 * as null when absent.
 */
package app.messaging;

public final class VideoClip extends BaseModel2 implements VideoClipModel {

  @Override
  public String getCaption() {
    return CommonHelpers.getStringFieldFour(this);
  }

  @Override
  public int getDuration() {
    return CommonHelpers.getIntFieldThree(this);
  }

  @Override
  public String getSource() {
    return CommonHelpers.getStringFieldThree(this);
  }

  @Override
  public ImageVariantModel getSmall() {
    final ElementNode child = modelRuntime.getChildNode(190192617);
    return child != null ? new ImageVariant5(child) : null;
  }

  @Override
  public VideoVariantModel getLarge() {
    final ElementNode child = modelRuntime.getChildNode(1744281579);
    return child != null ? new VideoVariant(child) : null;
  }

  @Override
  public ExternalLinkModel getLink() {
    final ElementNode child = CommonHelpers.getObjectFieldFive(this);
    return child != null ? new ExternalLink2(child) : null;
  }

  /**
   * Reports only whether the field under this key holds a value; no preview object is read or
   * built here.
   */
  @Override
  public boolean hasPreview() {
    return modelRuntime.hasFieldValue(115581542);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  public VideoClip(final ElementNode node) {
    super(node);
  }
}
