/*
 * A view that RemoveMeetingPlanDialog implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MeetingPlanRemovalListener {
    void onSuccess();

    void showDialog();
}
