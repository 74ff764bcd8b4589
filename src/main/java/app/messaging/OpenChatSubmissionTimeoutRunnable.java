/*
 * A delayed timeout for the open chat creation screen. When it fires, it clears the fragment's
 * pending deadline, marks the stage that timed out and redraws. A submission still in its starting
 * phase moves to the unconfirmed state. Otherwise only a creation that is still PENDING is flagged
 * as timed out.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityCreationState;
import com.facebook.messaging.communitymessaging.model.CommunityCreationStatus;

public final class OpenChatSubmissionTimeoutRunnable implements Runnable {

      public final OpenChatCreationScreenFragment fragment;

      public OpenChatSubmissionTimeoutRunnable(OpenChatCreationScreenFragment OpenChatCreationScreenFragment) {
            this.fragment = OpenChatCreationScreenFragment;
      }
      
      @Override
      public final void run() {
            // Cleared first, so the fragment sees no outstanding deadline whichever branch
            // follows.
            fragment.timeoutDeadline = null;

            if(this.fragment.startingCreationProps) {
                  fragment.startingCreationProps = false;
                  fragment.startUnconfirmedProps = true;
            } else {
                  final CommunityCreationState communityCreationState = fragment.creationState;
                  CommunityCreationStatus status = (communityCreationState != null) ? communityCreationState.status : null;
                  // A missing state or status counts as NOT_STARTED, which leads to the early
                  // return below.
                  if (status == null) {
                        status = CommunityCreationStatus.NOT_STARTED;
                  }
      
                  // Any status other than PENDING, such as NOT_STARTED, returns here without a
                  // redraw.
                  if (status != CommunityCreationStatus.PENDING) {
                        return;
                  }
      
                  fragment.timedOutProps = true;
            }
      
            OpenChatCreationScreenFragment.refreshLithoView(fragment);
      }
      
      
}
