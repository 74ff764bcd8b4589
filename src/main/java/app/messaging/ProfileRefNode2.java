/*
 * View of a profile reference node. It holds an optional aspect child wrapped as ProfileRef and a
 * caption string. Its URLs and dimensions are read through MessengerUtils and MessagingUiHelpers
 * helpers, the same ones MediaAsset uses.
 */
package app.messaging;

public final class ProfileRefNode2 extends ReactionEntry implements ItemSize {
  @Override
  public final ProfileSource getAspect() {
    // Returns null when the aspect child is absent, so callers must check before calling
    // getProfile.
    ElementNode ElementNode = this.treeReader.getNode(-147320908);
    return (ElementNode != null) ? new ProfileRef(ElementNode) : null;
  }
  
  @Override
  public final String getCaptionText() {
    return this.treeReader.getString(1825632156);
  }
  
  @Override
  public final String getProfileRefUrl() {
    return MessengerUtils.getAvatarUrl(this);
  }
  
  @Override
  public final String getSourceUrl() {
    return MessengerUtils.getLastName(this);
  }
  
  @Override
  public final int getHeight() {
    return MessengerUtils.readIntSettingA(this);
  }
  
  @Override
  public final int getWidth() {
    return MessagingUiHelpers.getSettingInt(this);
  }
  
  public ProfileRefNode2(ElementNode node) {
    super(node);
  }
}
