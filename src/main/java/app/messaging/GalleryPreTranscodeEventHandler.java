/*
 * Pre-transcodes gallery selections for a thread. On each selection change it passes the current
 * capabilities, a gallery state object and a selection holder to
 * GalleryPreTranscodeActions.handleSelectionChanged. On thread close it hands the same state and
 * holder to handleThreadClosed. The two ValueHolders are the state shared across events, so
 * whatever the selection action stores in selectionHolder is visible when the thread-closed action
 * runs.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.gallery.event.SelectionChangedGalleryEvent;

public final class GalleryPreTranscodeEventHandler extends AbstractThreadEventHandler {
    public final ComposerController composer;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final GalleryPreTranscodeParams params;
    public final CapabilitiesProvider capabilitiesProvider;
    public final ValueHolder transcoderHolder;
    public final ValueHolder selectionHolder;

    public GalleryPreTranscodeEventHandler(GalleryPreTranscodeParams params, ComposerController composer, CapabilitiesProvider capabilitiesProvider) {
        NullChecks.checkNotNull(composer);
        NullChecks.requireNotNull(capabilitiesProvider);
        this.composer = composer;
        this.capabilitiesProvider = capabilitiesProvider;
        this.params = params;
        this.userSession = params.session;
        this.threadKey = params.threadKey;
        this.transcoderHolder = ValueHolder.create(null);
        this.selectionHolder = ValueHolder.create(null);
        // transcoderHolder is filled once from the service locator and read as a GalleryState on
        // every event. selectionHolder starts null, so a thread close before any selection change
        // passes a holder with no value.
        this.transcoderHolder.value = ServiceLocator.getService(115117);
        this.selectionHolder.value = null;
    }

    @Override
    public String getName() {
        return "GalleryPreTranscodePluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        NullChecks.checkNotNull(composerEvent);
        NullChecks.requireNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.composer.gallery.event.SelectionChangedGalleryEvent")) {
            // Capabilities are fetched from the provider on each selection change instead of being
            // cached, so the action sees their value at that moment.
            Capabilities capabilities = this.capabilitiesProvider.get();
            GalleryPreTranscodeActions.handleSelectionChanged(this.userSession, this.threadKey, (GalleryState) this.transcoderHolder.get(), capabilities, this.composer, (SelectionChangedGalleryEvent) composerEvent, this.selectionHolder);
        } else {
            if (str.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent")) {
                GalleryPreTranscodeActions.handleThreadClosed(this.userSession, this.threadKey, (GalleryState) this.transcoderHolder.get(), this.selectionHolder);
                return;
            }
            throw EventErrors.internalEventError(str);
        }
    }
}
