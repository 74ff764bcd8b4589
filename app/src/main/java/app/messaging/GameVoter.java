package app.messaging;

/**
 * One voter of a game prediction: the voter's fbid and the option picked, or null when the pick is
 * unset or unrecognized. GamePredictionAdapter fills both fields.
 */
public final class GameVoter {
    public String fbid;
    public MessageKind pickedOption;
}
