/*
 * Runnable that refreshes the video call controller from its last state, with the boolean argument
 * set to true.
 */
package app.messaging;

public final class ProfilePictureRunnable implements Runnable {
   public static final String __redex_internal_original_name = "RtcNotificationController$fetchParticipantProfilePicture$1$onSuccess$1";
   public final VideoCallController controller;

   public ProfilePictureRunnable(VideoCallController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      VideoCallController controller = this.controller;
      // Reads lastState when the runnable runs, not when it is constructed.
      controller.refresh(controller.lastState, true);
   }
}
