/*
 * Reacts to composer events by forwarding them to the shared composer controller. A location frame
 * tap becomes a location opt-in request, a transition change refreshes composer state and may log
 * an entry, and a music choice updates shared music state, notifies its listeners and, when
 * cleared, removes the music overlay.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.montage.model.art.ArtItem;
import com.facebook.messaging.montage.model.art.ArtPickerCategory;
import com.facebook.presence.note.music.musicpicker.model.MusicData;

import java.util.List;
import java.util.Map;

public final class ComposerEventHandler3 {
    public final ComposerController3 composer;

    /**
     * Bundles the tapped item, its category and the map into a request and hands it to the art
     * picker's opt-in core with the picker's fixed permission list; the request runs through that
     * core.
     */
    public final void onLocationFrameClick(ArtItem artItem, ArtPickerCategory artPickerCategory, Map map) {
        ComposerController3 composerController3 = this.composer;
        CallerContext callerContext = ComposerController3.callerContext;
        ArtPickerController artPickerController = composerController3.artPickerController;
        LocationFrameRequest request = new LocationFrameRequest(0, map, artPickerCategory, artItem, artPickerController);
        LocationSettingsOptInCore optInCore = artPickerController.locationSettingsOptInCore;
        String[] permissions = ArtPickerController.permissions;
        optInCore.requestOptIn(artPickerController.session, request, "location_frame_click_handler", ScanSource.locationFrameSource, permissions);
    }

    public final void onTxnChanged(Txn txn) {
        // A null transition fails here, before any composer state is touched.
        Checks.checkArgumentNotNull(txn);
        ComposerController3 composerController3 = this.composer;
        // State is refreshed for every transition, even the ones that are not logged below.
        composerController3.updateComposerState();
        MontageComposerFragment fragment = composerController3.montageComposerFragment;
        ThreadKey threadKey = FragmentThreadKeys.getThreadKey(fragment);
        // Example: a transition whose ordinal is 16 maps to MODE_TXN_16; ordinal 5 maps to
        // MODE_NONE and is never logged.
        int ordinal = txn.ordinal();
        // Only some transitions are logged; the rest map to MODE_NONE
        Integer mode;
        if (ordinal == 2) {
            mode = LazyMode.MODE_TXN_2;
        } else if (ordinal == 16) {
            mode = LazyMode.MODE_TXN_16;
        } else if (ordinal == 4) {
            mode = LazyMode.MODE_TXN_4;
        } else {
            mode = LazyMode.MODE_NONE;
        }
        // Logging needs all three: a thread key for the fragment, a mapped mode, and an entry
        // point that MediaLimits accepts.
        if (threadKey != null && mode != LazyMode.MODE_NONE && MediaLimits.isEligible(fragment.entryPoint)) {
            MontageEntryLogger logger = (MontageEntryLogger) ServiceLocator7.get(composerController3.entryLoggerProvider);
            FbUserSession session = composerController3.session;
            String composerSessionId = composerController3.composerSessionId;
            Integer defaultMode = LazyMode.MODE_DEFAULT;
            Integer entryType = MontageEntryLogger.entryTypeOf(fragment.entryPoint);
            logger.logEntry(session, threadKey.getCanonicalId(), mode, defaultMode, entryType, composerSessionId);
        }
    }

    public final void onMusicSelected(MusicData musicData, long selectionStart, long selectionEnd) {
        ComposerController3 composerController3 = this.composer;
        MusicState musicState = composerController3.musicState;
        // Data and selection bounds are written before listeners run, so a listener reading
        // musicState sees the new values.
        musicState.musicData = musicData;
        musicState.selectionStart = selectionStart;
        musicState.selectionEnd = selectionEnd;
        for (MusicDataListener listener : (List<MusicDataListener>) musicState.listenerRegistry.listeners) {
            listener.onMusicDataChanged(musicData);
        }
        // Clearing the music removes the overlay only while an overlay container exists; with no
        // container the overlay reference is kept.
        if (musicData == null && composerController3.musicOverlay != null) {
            OverlayHost overlayHost = composerController3.overlayHost;
            if (overlayHost.getOverlayContainer() != null) {
                OverlayContainer container = overlayHost.getOverlayContainer();
                Checks.checkNotNull(container);
                MusicOverlay overlay = composerController3.musicOverlay;
                if (overlay == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                container.removeOverlay(overlay);
                // Dropping the reference keeps a later clear from removing the same overlay again.
                composerController3.musicOverlay = null;
            }
        }
    }

    public ComposerEventHandler3(ComposerController3 composerController3) {
        this.composer = composerController3;
    }
}
