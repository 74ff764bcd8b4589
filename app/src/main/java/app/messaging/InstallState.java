/*
 * Install states with ids 0 to 5 held in mInstallStateId, from unknown to deleting.
 */
package app.messaging;

public enum InstallState {
    UNKNOWN(0),
    DELETED(1),
    FAILED(2),
    CANCELED(3),
    PENDING(4),
    DELETING(5);

    public final int mInstallStateId;

    InstallState(int stateId) {
        this.mInstallStateId = stateId;
    }

}
