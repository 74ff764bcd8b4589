/*
 * Keeps an open user actions dialog in step with call updates by matching each snapshot's
 * participant against the fragment's participant_key argument.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.widgets.useractions.creating.UserActionsDialogFragment;
import com.facebook.user.model.UserKey;

// Triggered when the participant for whom the user actions dialog is open updates.
// Hides the dialog once the participant disconnects, otherwise re-renders its content
// so the actions stay in sync with the participant's state.
public final class UserActionsParticipantListener implements ParticipantUpdateListener {
  /**
   * Must be set before updates arrive: the no-argument constructor leaves it null, and
   * onParticipantUpdate dereferences it first.
   */
  public UserActionsDialogFragment fragment;

  public UserActionsParticipantListener() {}

  public UserActionsParticipantListener(final UserActionsDialogFragment dialogFragment) {
    this.fragment = dialogFragment;
  }

  @Override
  public void onParticipantUpdate(final CallStateSnapshot2 prevSnapshot, final CallStateSnapshot2 nextSnapshot) {
    final UserActionsDialogFragment userActionsDialogFragment = this.fragment;
    // requireArguments fails if the fragment has no arguments, and a missing participant_key ends
    // in the exception from throwNullIllegalState instead of a later null dereference.
    final UserKey participantKey = (UserKey) userActionsDialogFragment.requireArguments().getParcelable("participant_key");
    if (participantKey == null) {
      throw CollectionFactory.throwNullIllegalState();
    }
    final ParticipantState nextParticipant = nextSnapshot.participant;

    // Updates for other participants are ignored; the comparison calls equals on
    // nextParticipant.participantId, so that id must be non-null.
    if (nextParticipant.participantId.equals(participantKey.id)) {
      if (nextParticipant.getStatus() == ParticipantCallStatus.DISCONNECTED) {
        UserActionsDialogFragment.hideDialog(userActionsDialogFragment);
        return;
      }

      // The component is rebuilt from a fresh layout context on every matching update, but it is
      // applied only when the dialog exists, is showing and has a lithoView; otherwise it is
      // dropped.
      final UserActionsComponent component = UserActionsDialogFragment.buildComponent(
              UiFactory.newLayoutContext(userActionsDialogFragment.requireContext()),
              userActionsDialogFragment,
              participantKey);
      if (userActionsDialogFragment.dialog != null
              && userActionsDialogFragment.dialog.isShowing()
              && userActionsDialogFragment.lithoView != null) {
        userActionsDialogFragment.lithoView.A13(component);
      }
    }
  }

  /**
   * Nothing happens when an update starts; all the work is in onParticipantUpdate.
   */
  @Override
  public void onUpdateStart(final CallStateSnapshot2 prevSnapshot) {
    return;
  }
}
