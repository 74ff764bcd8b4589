/*
 * Reads an action's type, its source and two boolean flags from the model runtime.
 */
package app.messaging;

public final class ActionFlags4 extends BaseModel2 implements ActionFlagSet {
  @Override
  public final ActionType getActionType() {
    // The fallback passed is UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the Object result is cast back
    // to ActionType. getActionSource follows the same pattern with ActionSource.
    return (ActionType) ModelRuntime.getEnumField(-225732006, ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final boolean isSilent() {
    return ModelRuntime.getBooleanField(1403835953);
  }

  @Override
  public final ActionSource getActionSource() {
    return (ActionSource) ModelRuntime.getEnumField(556233645, ActionSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final boolean isReversible() {
    return ModelRuntime.getBooleanField(1678550940);
  }

  public ActionFlags4(ElementNode so) {
    super(so);
  }
}
