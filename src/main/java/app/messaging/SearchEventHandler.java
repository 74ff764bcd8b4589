/*
 * Drives the composer's search drawer in response to activation, back press, drawer expansion,
 * soft-input closing, suggested-sticker query completion and activity results. Most paths look up
 * DrawerState from the host's plugins at event time and pass it, with the composer, to
 * SearchActions. isEnabled is resolved once in the constructor and passed to the activation and
 * expansion actions. Two hosts are kept: host serves lookups and most actions, while pluginHost is
 * used for back press and drawer expansion. Unlisted names, or a listed key whose full name
 * differs, throw an internal event error.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;
import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.search.event.ActivateSearchEvent;
import androidx.compose.material3.DrawerState;

public final class SearchEventHandler extends AbstractThreadEventHandler {
    public final boolean isEnabled;
    public final ComposerController composer;
    public final ComposerPluginHost pluginHost;
    public final ComposerPluginHost host;
    public final FbUserSession userSession;
    public final SearchPluginHolder params;

    public SearchEventHandler(ComposerPluginHost host, ComposerPluginHost pluginHost, ComposerController composer, SearchPluginHolder searchPluginHolder) {
        // The boolean from checkBoth on composer and host is not stored. It only feeds resolveFlag
        // as the second argument, alongside the holder's flag, to produce isEnabled.
        boolean zBothPresent = RuntimeHelpers.checkBoth(composer, host);
        NullChecks.assertNotNull(pluginHost);
        this.composer = composer;
        this.host = host;
        this.pluginHost = pluginHost;
        this.params = searchPluginHolder;
        this.userSession = searchPluginHolder.userSession;
        this.isEnabled = RuntimeHelpers.resolveFlag(searchPluginHolder.flag, zBothPresent);
    }

    @Override
    public String getName() {
        return "SearchPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        switch (EventSwitch.switchKey(composerEvent, str)) {
            case -1823696203:
                if (str.equals("com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent")) {
                    SearchActions.handleActivityResult((ActivityResultEvent) composerEvent, this.host, this.composer, ComposerPluginHost.capabilitiesOf(this.host));
                    return;
                }
                break;
            case -1393676360:
                if (str.equals("com.facebook.xapp.messaging.composer.suggested.event.SuggestedRecentStickerQueryFinishedEvent")) {
                    SearchActions.handleSuggestedStickers(this.host, (DrawerState) this.host.getPlugin(DrawerState.class));
                    return;
                }
                break;
            case -581461039:
                if (str.equals("com.facebook.xapp.messaging.composer.suggested.event.AfterSoftInputClosedEvent")) {
                    // findPlugin can return null here, and the code treats that as nothing to
                    // update. Elsewhere getPlugin is used, and its cast result is passed on
                    // directly.
                    NullChecks.requireNotNull(this.host);
                    SoftInputDrawerState softInputState = (SoftInputDrawerState) this.host.findPlugin(SoftInputDrawerState.class);
                    if (softInputState != null) {
                        // The current drawer, open and full-screen values are passed back
                        // unchanged, with false as the fourth argument.
                        SoftInputDrawerState.updateVisibility(this.host, softInputState.drawer, softInputState.isOpen, false, softInputState.isFullScreen);
                        return;
                    }
                    return;
                }
                break;
            case 147872414:
                if (str.equals("com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent")) {
                    DrawerState drawerState = (DrawerState) this.host.getPlugin(DrawerState.class);
                    NullChecks.checkNotNull(this.composer);
                    NullChecks.requireNotNull(this.pluginHost);
                    // On back press the activation result matters: the composer is notified as
                    // closed only when handleActivation returns true; otherwise the method simply
                    // returns.
                    if (SearchActions.handleActivation(this.pluginHost, this.composer, drawerState, this.isEnabled)) {
                        ComposerNotifier.notifyClosed(this.composer);
                        return;
                    }
                    return;
                }
                break;
            case 958713399:
                if (str.equals("com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent")) {
                    // Expansion changes receive both the drawer state and the soft-input state,
                    // which findPlugin may return as null, plus isEnabled.
                    SearchActions.handleDrawerExpand(this.pluginHost, this.composer, (DrawerExpandStatusChangedEvent) composerEvent, (DrawerState) this.host.getPlugin(DrawerState.class), (SoftInputDrawerState) this.host.findPlugin(SoftInputDrawerState.class), this.isEnabled);
                    return;
                }
                break;
            case 1384957823:
                if (str.equals("com.facebook.xapp.messaging.composer.search.event.ActivateSearchEvent")) {
                    SearchActions.handleActivateSearch(this.host, this.composer, (ActivateSearchEvent) composerEvent, (DrawerState) this.host.getPlugin(DrawerState.class));
                    return;
                }
                break;
            case 1631881042:
                if (str.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
                    // Unlike the back-press path, this call goes through host instead of
                    // pluginHost, and its boolean result is discarded.
                    SearchActions.handleActivation(this.host, this.composer, (DrawerState) this.host.getPlugin(DrawerState.class), this.isEnabled);
                    return;
                }
                break;
        }
        throw EventErrors.internalEventError(str);
    }
}
