/*
 * Holds the state and helpers for the quicksnap viewer's media picker. updateMediaTypes stores the
 * chosen media types and, unless the state is locked, starts or cancels the voice and gif slots on
 * the fragment's view model to match. The other fields store callbacks, helpers, triggers and
 * views.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class QuicksnapViewerMediaState {
    public boolean isAttached;
    public boolean isLocked;
    public ServiceLocator7 viewerCallback;
    public MsgrQuicksnapViewerFragment fragment;
    public List selectedMediaTypes;
    public Function0 onPause;
    public Function0 onPlay;
    public Function0 onDismiss;
    public Function0 onReset;
    public ThreadKeyArgs session;
    public List mediaTypes;
    public ComposerSection mediaPlayer;
    public ViewerMediaListener mediaListener;
    public Function0 onShow;
    public Function0 onHide;
    public StickerHelper stickerHelper;
    public StickyViewHolder voiceHelper;
    public SearchViewController gifHelper;
    public MediaTrigger voiceTrigger;
    public MediaTrigger gifTrigger;
    public MediaTrigger stickerTrigger;
    public MediaTriggerController voiceController;
    public MediaTriggerController gifController;
    public MediaTriggerController stickerController;
    public MediaTriggerView voiceView;
    public MediaTriggerView gifView;
    public MediaTriggerView stickerView;

    public final void updateMediaTypes(final List selectedMediaTypes) {
        Preconditions2.checkNotNull(selectedMediaTypes);
        // The selection is stored before the lock check, so it is kept even while slot changes are
        // held back.
        this.selectedMediaTypes = selectedMediaTypes;
        if (this.isLocked) {
            return;
        }
        final MsgrQuicksnapViewerFragment fragment = this.fragment;
        final ThreadKeyArgs session = this.session;
        // A session is required once unlocked, because its key and args go into each request.
        Preconditions2.checkNotNull(session);
        final HomebaseState quicksnapViewModel = fragment.getQuicksnapViewModel();
        final boolean contains = selectedMediaTypes.contains(MediaType.VOICE);
        final MediaSlot voiceSlot = quicksnapViewModel.voiceSlot;
        final HashSetProvider voiceProvider = quicksnapViewModel.voiceProvider;
        final LogEvent voiceEvent = LogEvent.VOICE;
        // When voice is selected, the voice slot starts with a request built from the voice event,
        // provider, session, fragment and a fresh session id.
        if (contains) {
            final String buildSessionId = HomebaseState.buildSessionId(fragment);
            voiceSlot.start(session.sessionKey, new MediaRequest(voiceEvent, voiceProvider, session, fragment, buildSessionId, 1));
        }
        else {
            // When voice is deselected, any pending runnable is removed through the slot's remove
            // callback, and both pending fields are cleared so a stale request cannot run later.
            final Runnable mPendingRunnable = voiceSlot.pendingRunnable;
            if (mPendingRunnable != null) {
                voiceSlot.removeCallback.invoke(mPendingRunnable);
            }
            voiceSlot.pendingRunnable = null;
            voiceSlot.pendingRequest = null;
        }
        // Gif follows the same start-or-cancel steps as voice. Only VOICE and GIF membership is
        // checked here.
        final boolean containsGif = selectedMediaTypes.contains(MediaType.GIF);
        final MediaSlot gifSlot = quicksnapViewModel.gifSlot;
        final HashSetProvider gifProvider = quicksnapViewModel.gifProvider;
        final LogEvent gifEvent = LogEvent.GIF;
        if (containsGif) {
            final String buildSessionId2 = HomebaseState.buildSessionId(fragment);
            gifSlot.start(session.sessionKey, new MediaRequest(gifEvent, gifProvider, session, fragment, buildSessionId2, 1));
        }
        else {
            final Runnable mPendingRunnable2 = gifSlot.pendingRunnable;
            if (mPendingRunnable2 != null) {
                gifSlot.removeCallback.invoke(mPendingRunnable2);
            }
            gifSlot.pendingRunnable = null;
            gifSlot.pendingRequest = null;
        }
    }
}
