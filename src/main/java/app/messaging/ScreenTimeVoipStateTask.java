/*
 * Runnable that applies a VoIP call-state change to ScreenTimeAppJob's current sync session and
 * logs it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.enums.EnumEntries;

/**
 * VoIP call-state handoff for ScreenTimeAppJob.
 */
public final class ScreenTimeVoipStateTask implements Runnable {
    public static final String ORIGINAL_NAME = "ScreenTimeAppJob$onVoipCallStateChanged$1";

    public final ScreenTimeAppJob controller;
    public final boolean inCall;

    @NeverInline
    public ScreenTimeVoipStateTask(ScreenTimeAppJob controller, boolean inCall) {
        this.controller = controller;
        this.inCall = inCall;
    }

    @Override
    public final void run() {
        ScreenTimeAppJob controller = this.controller;
        boolean inCall = this.inCall;
        // Without a sync session the run does nothing, so no event is logged.
        ScreenTimeSyncSessionBase session = controller.getSyncSession();
        if (session != null) {
            ScreenTimeAppJob.applyCallState(session, inCall, true);
            EnumEntries entries = VoipStateEnum.ENTRIES;
            session.getConfig();
            // The call state is applied before the event is logged; inCall true logs "VOIP_START"
            // and false logs "VOIP_END".
            controller.logCallStateEvent(session, inCall ? "VOIP_START" : "VOIP_END");
        }
    }
}
