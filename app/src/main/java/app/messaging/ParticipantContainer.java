/*
 * Holds the participant flags child, wrapping it as ParticipantFlags or returning null when that
 * node is absent.
 */
package app.messaging;

public final class ParticipantContainer extends BaseModel2 implements ParticipantHolder {
  @Override
  public final ParticipantFlagSet getFlags() {
    ElementNode so = ModelRuntime.getNodeField(-893155968);
    return so != null ? new ParticipantFlags(so) : null;
  }

  public ParticipantContainer(ElementNode so) {
    super(so);
  }
}
