/*
 * Holds the presence child, wrapping it as PresenceState4 or returning null when that node is
 * missing.
 */
package app.messaging;

public final class PresenceContainer extends BaseModel2 implements PresenceHolder {
  @Override
  public final PresenceStateInfo getPresence() {
    ElementNode so = ModelRuntime.getNodeField(-2054018237);
    return so != null ? new PresenceState4(so) : null;
  }

  public PresenceContainer(ElementNode so) {
    super(so);
  }
}
