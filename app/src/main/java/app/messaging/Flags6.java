/*
 * Six boolean flags, each with a matching hasX method; both methods of a pair read the same key,
 * and hasX reports through hasFieldValue whether that key holds a value at all.
 */
package app.messaging;

public final class Flags6 extends BaseModel2 implements FlagsModel4 {

  @Override
  public boolean isPublic() {
    // Every isX here reads modelRuntime afresh, so a changed node is seen on the next call.
    return modelRuntime.getBooleanField(878592834);
  }

  @Override
  public boolean isHidden() {
    return modelRuntime.getBooleanField(-1823633121);
  }

  @Override
  public boolean isLocked() {
    return modelRuntime.getBooleanField(-1025815447);
  }

  @Override
  public boolean isArchived() {
    return modelRuntime.getBooleanField(1845952441);
  }

  @Override
  public boolean isPinned() {
    return modelRuntime.getBooleanField(-1349791672);
  }

  @Override
  public boolean isMuted() {
    return modelRuntime.getBooleanField(276706209);
  }

  /**
   * This key must stay identical to the one isPublic uses; a mismatch would make the presence
   * check describe a different field than the value it guards.
   */
  @Override
  public boolean hasPublic() {
    return modelRuntime.hasFieldValue(878592834);
  }

  @Override
  public boolean hasHidden() {
    return modelRuntime.hasFieldValue(-1823633121);
  }

  @Override
  public boolean hasLocked() {
    return modelRuntime.hasFieldValue(-1025815447);
  }

  @Override
  public boolean hasArchived() {
    return modelRuntime.hasFieldValue(1845952441);
  }

  @Override
  public boolean hasPinned() {
    return modelRuntime.hasFieldValue(-1349791672);
  }

  @Override
  public boolean hasMuted() {
    return modelRuntime.hasFieldValue(276706209);
  }

  public Flags6(final ElementNode node) {
    super(node);
  }
}
