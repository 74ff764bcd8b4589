/*
 * Resets video effect participant state once. It opens the API provider, asks the holder's
 * VideoEffectCommunicationApi to reset its participant module when one exists, then empties and
 * drops the participant state.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationApi;

public final class VideoEffectResetter {
    public ServiceLocator7 sessionProvider;
    public FbUserSession session;
    public Long lastResetTime;
    public ParticipantSet participants;
    public ServiceLocator7 resetProvider;
    public boolean isReset;
    public ServiceLocator7 apiProvider;
    public EffectHandler effectHandler;
    public ParticipantState state;

    public static final void reset(VideoEffectResetter resetter) {
        if (resetter.isReset) {
            return;
        }
        // The flag is set before any work, so a repeated call returns at once, even if an earlier
        // call threw partway through.
        resetter.isReset = true;

        ServiceLocator7 apiProvider = resetter.apiProvider;
        ServiceLocator7.ensureOpen(apiProvider);

        VideoEffectCommunicationApi api = VideoEffectApiHolder.get();
        if (api != null) {
            api.participantModuleReset();
        }

        ParticipantState participantState = resetter.state;
        if (participantState != null) {
            // The state object is emptied in place before the reference is dropped, so any other
            // holder of the same ParticipantState sees it empty.
            participantState.owner = null;
            participantState.entries.clear();
            participantState.items = EmptyList.INSTANCE;
        }
        resetter.state = null;
    }
}
