/*
 * Tracks typing in the composer on a shared performance marker. It marks typing start and tab
 * selection, ends the marker on send, and launches a typing-start action in the host's lifecycle
 * scope. The composer routes three event types here. Each handler fetches the same
 * TypingMarkerHelper from the service locator, and its typingStarted and tabSelected flags let
 * each marker point fire at most once. userSession, composerHost and threadKey are set from
 * outside; the typing path checks all three, the send path checks only the session, and the tab
 * path checks none.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.composer.text.event.TextInputTypingEvent;
import com.facebook.xapp.messaging.composer.text.event.TextTabSelectedEvent;

import java.util.HashSet;
import java.util.Set;

public final class AiBotPrefetchPlugin implements ComposerPlugin {
    public LifecycleProvider composerHost;
    /**
     * Built on first request and cached, holding the typing, send-text and tab-selected event
     * types.
     */
    public HashSet subscribedEventTypes;
    public FbUserSession userSession;
    public ThreadKey threadKey = null;
    /**
     * Set by whichever of the three events or an unhandled dispatch comes first, and never cleared
     * here.
     */
    public boolean impressionLogged = false;

    @Override
    public final String getPluginName() {
        return "AiBotPrefetchPlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        if (!handled && !this.impressionLogged) {
            this.impressionLogged = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(TextInputTypingEvent.class);
            this.subscribedEventTypes.add(SendTextEvent.class);
            this.subscribedEventTypes.add(TextTabSelectedEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof TextInputTypingEvent) {
            TextInputTypingEvent textInputTypingEvent = (TextInputTypingEvent) composerEvent;
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            FbUserSession fbUserSession = this.userSession;
            LifecycleProvider stickerSuggestionProvider = this.composerHost;
            ThreadKey threadKey = this.threadKey;
            BooleanUtils2.checkNotNullTriple(fbUserSession, stickerSuggestionProvider, threadKey);
            // Only typing events whose charCount equals IntConstants.defaultValue take this path;
            // any other count returns without marking or launching.
            if (textInputTypingEvent.charCount == IntConstants.defaultValue) {
                TypingMarkerHelper typingMarkerHelper = (TypingMarkerHelper) ServiceLocator3.getService(148941);
                // Mark the start of typing only once per marker
                if (!typingMarkerHelper.typingStarted) {
                    MarkerLoggers.get(typingMarkerHelper.markerContext).markerPoint(814289057, typingMarkerHelper.markerId, "typing_start");
                    typingMarkerHelper.typingStarted = true;
                }
                // A host without a lifecycle owner skips the launch, but the marker point above
                // has already fired.
                LifecycleOwner lifecycleOwner = stickerSuggestionProvider.getLifecycleOwner();
                if (lifecycleOwner != null) {
                    CoroutineScope createLifecycleScope = UiFactory.createLifecycleScope(lifecycleOwner);
                    // The typing-start action gets the session, thread and composer context, and
                    // is launched on the provider's dispatcher in a scope built from the host's
                    // lifecycle owner.
                    CoroutineLauncher2.launch(IntConstants.defaultValue, DispatcherProvider.getDispatcher(), new TypingStartAction(fbUserSession, threadKey, composerContext, null, 7), createLifecycleScope);
                }
            }
            return;
        }
        if (composerEvent instanceof SendTextEvent) {
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            // The send path needs only the session, so composerHost and threadKey may still be
            // unset here.
            Preconditions2.requireNotNull(this.userSession);
            TypingMarkerHelper typingMarkerHelper = (TypingMarkerHelper) ServiceLocator3.getService(148941);
            // The marker is ended with the short value 2 on every send, whether or not a typing
            // start was marked. The helper's end method then receives the tab-selection arguments
            // it keeps.
            MarkerLoggers.get(typingMarkerHelper.markerContext).markerEnd(814289057, typingMarkerHelper.markerId, (short) 2);
            typingMarkerHelper.end(typingMarkerHelper.tabSelectedArg1, typingMarkerHelper.tabSelectedArg2);
            return;
        }
        if (composerEvent instanceof TextTabSelectedEvent) {
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            TypingMarkerHelper typingMarkerHelper2 = (TypingMarkerHelper) ServiceLocator3.getService(148941);
            // Like typingStarted, this flag lets the tab point fire only once per helper; nothing
            // in this class clears it.
            if (!typingMarkerHelper2.tabSelected) {
                MarkerLoggers.get(typingMarkerHelper2.markerContext).markerPoint(814289057, typingMarkerHelper2.markerId, StringResources.getString(1574));
                typingMarkerHelper2.tabSelected = true;
            }
        }
    }
}
