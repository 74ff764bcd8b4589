package app.messaging;

/**
 * onStateChanged gets previous then current. They share one type, so order matters.
 */
public interface CallStateListener4 {
    void onState(CallStateSnapshot2 state);
    void onStateChanged(CallStateSnapshot2 previous, CallStateSnapshot2 current);
}
