/*
 * Turns each audience update event into a new UI state on the controller's view model and, in one
 * case, switches the audience type. The previous AudienceState is read from the state flow, and
 * the event kind plus the holder's pendingMode decide focusSearch. A copy of the state that
 * carries the event is then written back. CLOSE_FRIENDS is applied only after that write, so the
 * state update always happens first. An event of any other kind throws.
 */
package app.messaging;

import com.facebook.presence.note.settings.model.NotesAudienceControlType;

public final class AudienceControlListener implements AudienceEventListener {
  public final AudienceController controller;

  public AudienceControlListener(AudienceController audienceController) {
    this.controller = audienceController;
  }

  @Override
  public void onAudienceChanged(ClickListener7 updateEvent) {
    AudienceController controller = this.controller;
    StateHolder9 holder = AudienceController.getViewModel(controller).stateHolder;
    UiStateFlow stateFlow = holder._uiState;
    AudienceState prevUiState = (AudienceState) stateFlow.getValue();
    boolean noAudience = prevUiState.tenantName;
    boolean shouldFlash;
    // shouldFlash needs the earlier state's tenantName flag and a CountState with a positive id
    // and a false name. For example, id 3 with name false sets it, while id 0, or name true,
    // leaves it false.
    if (noAudience && (updateEvent instanceof CountState)) {
      CountState countState = (CountState) updateEvent;
      if (countState.id <= 0 || countState.name) {
        shouldFlash = false;
      } else {
        shouldFlash = true;
      }
    } else {
      shouldFlash = false;
    }
    boolean focusSearch;
    if (updateEvent.equals(LoadingState12.INSTANCE)) {
      focusSearch = false;
    } else if (updateEvent.equals(UnavailableState2.INSTANCE)) {
      focusSearch = true;
      holder.pendingMode = null;
    } else if (updateEvent instanceof RefreshState) {
      // Whenever focusSearch becomes true, pendingMode is reset to null. A later event then sees
      // null, not NONE, and so also sets focusSearch.
      if (holder.pendingMode == LazyMode.NONE) {
        focusSearch = false;
      } else {
        focusSearch = true;
        holder.pendingMode = null;
      }
    } else if (updateEvent instanceof CountState) {
      if (holder.pendingMode == LazyMode.NONE && ((CountState) updateEvent).id <= 0) {
        focusSearch = false;
      } else {
        focusSearch = true;
        holder.pendingMode = null;
      }
    } else {
      throw CoroutineUtils.throwUnexpectedState();
    }
    // The flag passed to copyWith is true only when tenantName was set and this event did not set
    // focusSearch.
    stateFlow.setValue(AudienceState.copyWith(updateEvent, null, prevUiState, null, 955, 0L, noAudience && !focusSearch, false));
    if (shouldFlash) {
      AudienceController.applyAudienceType(NotesAudienceControlType.CLOSE_FRIENDS, controller);
    }
  }
}
