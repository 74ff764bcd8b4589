/*
 * Boolean flags and a label for a participant, each read from the model runtime by its own key.
 * Only the archived flag has a presence check.
 */
package app.messaging;

public final class ParticipantFlags extends BaseModel2 implements ParticipantFlagSet {
  @Override
  public final boolean isAnimated() {
    return ModelRuntime.getBooleanField(781589047);
  }

  @Override
  public final boolean isPinned() {
    return ModelRuntime.getBooleanField(1870924728);
  }

  @Override
  public final String getLabel() {
    return ModelRuntime.getStringField(1093664268);
  }

  @Override
  public final boolean isMuted() {
    return ModelRuntime.getBooleanField(-1086834574);
  }

  @Override
  public final boolean hasArchived() {
    // Uses the same key as isArchived, so it tells whether isArchived's result comes from a stored
    // value or from an unset field.
    return ModelRuntime.hasFieldValue(444220673);
  }

  @Override
  public final boolean isHidden() {
    return ModelRuntime.getBooleanField(-1032378393);
  }

  @Override
  public final boolean isArchived() {
    return ModelRuntime.getBooleanField(444220673);
  }

  @Override
  public final boolean isBlocked() {
    return ModelRuntime.getBooleanField(-669133711);
  }

  public ParticipantFlags(ElementNode so) {
    super(so);
  }
}
