package app.messaging;

/**
 * What InstallReferrerCallback implements: onServiceDisconnected, onSetupFinished.
 */
public interface InstallReferrerStateListener {
    void onServiceDisconnected();

    void onSetupFinished(int i);
}
