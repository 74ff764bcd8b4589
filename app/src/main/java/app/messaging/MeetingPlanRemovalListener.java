package app.messaging;

/**
 * What RemoveMeetingPlanDialog implements: onSuccess, showDialog.
 */
public interface MeetingPlanRemovalListener {
    void onSuccess();

    void showDialog();
}
