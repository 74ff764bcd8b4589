/*
 * A view that InstallReferrerCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface InstallReferrerStateListener {
    void onServiceDisconnected();

    void onSetupFinished(int i);
}
