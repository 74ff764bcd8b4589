/*
 * Runs after a profile picture fetch fails. It refreshes the notification with the controller's
 * current notification data and true, reading that data when the task runs rather than when it was
 * queued.
 */
package app.messaging;

public final class RtcNotificationProfilePictureFailRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RtcNotificationController$fetchParticipantProfilePicture$1$onFail$1";
    public final VideoCallController controller;

    public RtcNotificationProfilePictureFailRunnable(VideoCallController bfa) {
        this.controller = bfa;
    }

    @Override
    public final void run() {
        VideoCallController callController = this.controller;
        callController.updateNotification(callController.notificationData, true);
    }
}
