/*
 * Reads a ParticipantRole enum, which defaults to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and a
 * visibility flag from the wrapped node, both read again on each call.
 */
package app.messaging;

public final class ParticipantModel extends BaseModel2 implements ParticipantView {
  @Override
  public ParticipantRole getRole() {
    return (ParticipantRole) this.runtime.getEnum(
        -1313416832,
        ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public boolean isVisible() {
    return this.runtime.getBoolean(642339455);
  }

  public ParticipantModel(ElementNode node) {
    super(node);
  }
}
