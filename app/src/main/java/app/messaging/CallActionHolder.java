package app.messaging;

import kotlin.jvm.functions.Function4;

/**
 * Holds the action that starts a call from a peer id, the thread, a video flag and the trigger.
 */
public final class CallActionHolder {
    public Function4 startCall;
}
