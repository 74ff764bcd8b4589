package app.messaging;

/**
 * The state of a call's controls that CallControlStateHolderA and CallControlStateHolderB carry; no caller reads more of it.
 */
public interface CallControlState {
}
