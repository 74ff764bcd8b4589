/*
 * Two callbacks, one taking a VmEvent and one a VnEvent.
 */
package app.messaging;

public interface VmListener {
    void onVm(VmEvent vmEvent);

    void onVn(VnEvent vnEvent);
}
