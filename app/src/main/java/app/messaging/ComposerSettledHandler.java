package app.messaging;

/**
 * The montage composer's handler that the holders keep. Its state and actions (session, fragment,
 * onComposerDefaultSettled, settle, finishSending...) wait for MontageComposerFragment and the
 * composer's other missing classes.
 */
public final class ComposerSettledHandler {
}
