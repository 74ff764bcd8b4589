/*
 * Stores each audience event as the StatusViewerController's currentState, replacing the previous
 * one without any filtering.
 */
package app.messaging;

public final class StateSetterListener implements AudienceEventListener {
  public final StatusViewerController state;

  public StateSetterListener(StatusViewerController controller) {
    this.state = controller;
  }

  @Override
  public void onAudienceChanged(ClickListener7 newState) {
    state.currentState = newState;
  }
}
