/*
 * Read-only view of one media node. Two URL strings are read directly, while the source URL,
 * height and width go through MessengerUtils and MessagingUiHelpers helpers.
 */
package app.messaging;

public final class MediaAsset extends ReactionEntry implements MediaAssetSource {
  @Override
  public final String getPreviewUrl() {
    return this.treeReader.getString(102727412);
  }
  
  @Override
  public final String getMediaUrl() {
    return this.treeReader.getString(-196041627);
  }
  
  @Override
  public final String getSourceUrl() {
    return MessengerUtils.getLastName(this);
  }
  
  @Override
  public final boolean hasAspectRatio() {
    // These two only test whether a field is set, and no getter here returns either value itself.
    return this.treeReader.hasFieldValue(-1221029593);
  }
  
  @Override
  public final boolean hasDuration() {
    return this.treeReader.hasFieldValue(113126854);
  }
  
  @Override
  public final int getHeight() {
    return MessengerUtils.readIntSettingA(this);
  }
  
  @Override
  public final int getWidth() {
    return MessagingUiHelpers.getSettingInt(this);
  }
  
  public MediaAsset(ElementNode node) {
    super(node);
  }
}
