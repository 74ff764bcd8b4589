/*
 * Presence state with an online flag. hasOnline checks the same key, which tells whether isOnline
 * reads a stored value.
 */
package app.messaging;

public final class PresenceState4 extends BaseModel2 implements PresenceStateInfo {
  @Override
  public final boolean isOnline() {
    return ModelRuntime.getBooleanField(1223073049);
  }

  @Override
  public final boolean hasOnline() {
    return ModelRuntime.hasFieldValue(1223073049);
  }

  public PresenceState4(ElementNode so) {
    super(so);
  }
}
