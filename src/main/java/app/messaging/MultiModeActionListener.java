/*
 * FriendshipListener whose reaction to a status change is chosen by an integer kind fixed at
 * construction, with target cast to the type that kind expects. Kinds 0 and 2 pass the status to
 * static helpers. Kind 1 maps the status to a relationship and rewrites a loaded immersive
 * profile. Kinds 3 and 4 and every other value apply hints to a composer block hint card.
 * Visibility changes are ignored.
 */
package app.messaging;

import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.plugins.composerblock.hintcard.ComposerBlockHintCardImplementation;

public final class MultiModeActionListener implements FriendshipListener {
   public final int kind;
   public final Object target;

   public MultiModeActionListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onStatusChanged(FriendshipStatus status) {
      // In kind 1, kinds 3 and 4 and the default, a target of the wrong type fails with
      // ClassCastException at its cast.
      switch (kind) {
         case 0:
            ResultWrapper.setStatus(target, status);
            return;
         case 1: {
            ProfileActionController controller = ((ImmersiveProfileV2ActionHandler) target).profileController;
            RelationshipState relationship;
            // The mapping goes by ordinal: 2 gives ARE_FRIENDS, 3 INCOMING_REQUEST, 4
            // OUTGOING_REQUEST, and any other ordinal falls back to CAN_REQUEST, so reordering
            // FriendshipStatus constants changes the result.
            switch (status.ordinal()) {
               case 2:
                  relationship = RelationshipState.ARE_FRIENDS;
                  break;
               case 3:
                  relationship = RelationshipState.INCOMING_REQUEST;
                  break;
               case 4:
                  relationship = RelationshipState.OUTGOING_REQUEST;
                  break;
               default:
                  relationship = RelationshipState.CAN_REQUEST;
                  break;
            }
            // The profile is updated only when the current UI state is a ProfileMarker carrying a
            // non-null ProfileModel; in any other state the status change is dropped.
            ProfileUiState uiState = ((ProfileStateHolder) controller.stateFlow.getValue()).state;
            if (uiState instanceof ProfileMarker) {
               ProfileMarker loaded = (ProfileMarker) uiState;
               if (loaded != null) {
                  ProfileModel profile = (ProfileModel) loaded.value;
                  if (profile != null) {
                     ProfileActionController.updateState(ProfileModel.copy(null, relationship, profile, null, 16375, false), controller);
                  }
               }
            }
            return;
         }
         case 2:
            FriendStatusHandler.onStatus(target, status);
            return;
         case 3:
            ComposerBlockHintCardImplementation.applyHint((ComposerBlockHintCardImplementation) target, 25);
            return;
         case 4:
            // Kind 4 reacts only to ARE_FRIENDS (hint 19) and CAN_REQUEST (hint 20); every other
            // status does nothing.
            if (status == FriendshipStatus.ARE_FRIENDS) {
               ComposerBlockHintCardImplementation.applyHint((ComposerBlockHintCardImplementation) target, 19);
               return;
            }

            if (status == FriendshipStatus.CAN_REQUEST) {
               ComposerBlockHintCardImplementation.applyHint((ComposerBlockHintCardImplementation) target, 20);
               return;
            }
            return;
         // Any kind outside 0 to 4 applies hint 24 whatever the status, just as kind 3 applies
         // hint 25 whatever the status.
         default:
            ComposerBlockHintCardImplementation.applyHint((ComposerBlockHintCardImplementation) target, 24);
      }
   }

   @Override
   public void onVisibilityChanged(boolean visible) {
   }
}
