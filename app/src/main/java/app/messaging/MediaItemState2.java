/*
 * Media item state: flagged, locked and muted flags, each with a presence check on the same key,
 * plus a rank, an optional MediaCount counter and an id.
 */
package app.messaging;

public final class MediaItemState2 extends BaseModel2 implements MediaItemStateInfo {
  @Override
  public final boolean isFlagged() {
    return ModelRuntime.getBooleanField(904391041);
  }

  @Override
  public final boolean isLocked() {
    return ModelRuntime.getBooleanField(-186632927);
  }

  @Override
  public final int getRank() {
    return ModelRuntime.getIntField(-1120985297);
  }

  @Override
  public final boolean isMuted() {
    return ModelRuntime.getBooleanField(1919370462);
  }

  @Override
  public final MediaCountInfo getCounter() {
    ElementNode so = ModelRuntime.getNodeField(-2043453801);
    return so != null ? new MediaCount(so) : null;
  }

  @Override
  public final boolean hasFlagged() {
    return ModelRuntime.hasFieldValue(904391041);
  }

  @Override
  public final boolean hasLocked() {
    return ModelRuntime.hasFieldValue(-186632927);
  }

  @Override
  public final boolean isBold() {
    // Tests presence of the same key that getRank reads, so it is true exactly when a rank value
    // is stored.
    return ModelRuntime.hasFieldValue(-1120985297);
  }

  @Override
  public final boolean hasMuted() {
    return ModelRuntime.hasFieldValue(1919370462);
  }

  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  public MediaItemState2(ElementNode so) {
    super(so);
  }
}
