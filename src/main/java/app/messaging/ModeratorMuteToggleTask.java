/*
 * Applies a moderator mute to the local call: it sets the mute state to true for the call's mute
 * key, then dispatches a TOGGLE_MUTE action with null and true as its extra arguments.
 */
package app.messaging;

public final class ModeratorMuteToggleTask implements Runnable {
    public static final String __redex_internal_original_name = "ModeratorControlsStateSyncTopicManager$handleIssuedActions$1";
    public final CallSettingsStore settingsStore;

    public ModeratorMuteToggleTask(CallSettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public final void run() {
        CallSettingsStore callSettingsStore = this.settingsStore;
        CallState2 callState2 = InternalHelpers.getCallState(callSettingsStore.callStateProvider);
        callState2.muteController.setMuteState(callState2.muteKey, true);
        InternalHelpers.getActionDispatcher(callSettingsStore.dispatcherProvider).dispatch("TOGGLE_MUTE", null, true);
    }
}
