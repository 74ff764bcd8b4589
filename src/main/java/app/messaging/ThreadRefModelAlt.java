/*
 * Does the same required-child read as ThreadRefModel, exposed through ValueHolderD2, and always
 * returns a new ParticipantModel.
 */
package app.messaging;

public final class ThreadRefModelAlt extends BaseModel2 implements ValueHolderD2 {
  @Override
  public ParticipantView getValueD() {
    return new ParticipantModel(
        MessagingHelpers2.getNonNullChild(
            this.runtime, -1833852976));
  }

  public ThreadRefModelAlt(ElementNode node) {
    super(node);
  }
}
