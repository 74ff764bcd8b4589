/*
 * Media target with an id and a name from ContinuationHelper, plus a pack URL taken from the
 * sponsor tree and wrapped as PackUrl only when that tree exists.
 */
package app.messaging;

public final class MediaTarget extends BaseModel2 implements MediaTargetInfo {
  @Override
  public final PackUrlValue getPackUrl() {
    ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
    return sponsorTree != null ? new PackUrl(sponsorTree) : null;
  }

  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  @Override
  public final String getName() {
    return ContinuationHelper.getNameField(this);
  }

  public MediaTarget(ElementNode so) {
    super(so);
  }
}
