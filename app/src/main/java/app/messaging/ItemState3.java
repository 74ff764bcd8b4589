/*
 * Item state: locked and muted flags, each with a presence check on the same key, plus an optional
 * counter child and an id.
 */
package app.messaging;

public final class ItemState3 extends BaseModel2 implements ItemStateInfo {
  @Override
  public final boolean isLocked() {
    return ModelRuntime.getBooleanField(-186632927);
  }

  @Override
  public final boolean isMuted() {
    return ModelRuntime.getBooleanField(1919370462);
  }

  @Override
  public final CountInfo getCounter() {
    ElementNode so = ModelRuntime.getNodeField(-2043453801);
    return so != null ? new CountField(so) : null;
  }

  /**
   * Shares its key with isLocked; hasMuted pairs with isMuted in the same way.
   */
  @Override
  public final boolean hasLocked() {
    return ModelRuntime.hasFieldValue(-186632927);
  }

  @Override
  public final boolean hasMuted() {
    return ModelRuntime.hasFieldValue(1919370462);
  }

  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  public ItemState3(ElementNode so) {
    super(so);
  }
}
