/*
 * Exposes a required child as a ParticipantModel and always builds a new wrapper, without a null
 * check.
 */
package app.messaging;

public final class ThreadRefModel extends BaseModel2 implements ValueHolderB4 {
  @Override
  public ParticipantView getValueB() {
    return new ParticipantModel(
        MessagingHelpers2.getNonNullChild(
            this.runtime, -1833852976));
  }

  public ThreadRefModel(ElementNode node) {
    super(node);
  }
}
