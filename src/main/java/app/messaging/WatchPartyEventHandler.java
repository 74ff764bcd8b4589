/*
 * Routes watch-party composer events to ComposerUpsellHelper. Activation resets the upsell, using
 * the call controller; an option impression marks the composer overflow as seen; and a drawer
 * glyph flip clears the upsell. One more event type, whose name comes from StringPool, updates the
 * upsell state using both the enabled flag fixed from params and the holder watchPartyEnabledRef,
 * which starts as FALSE. Any other type throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class WatchPartyEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerDelegate;
    public final SessionThreadSchemeParams params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Copied from params at construction, so the update path always receives this same value.
     */
    public final boolean watchPartyEnabled;
    public final MigColorScheme colorScheme;
    public final CallController2 optionsProvider;
    /**
     * Passed as a holder to updateComposerUpsellState, so its value can carry over from one update
     * event to the next.
     */
    public final ValueHolder12 watchPartyEnabledRef;

    public WatchPartyEventHandler(SessionThreadSchemeParams params, ComposerContext2 composerContext) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        this.composerDelegate = composerContext;
        this.params = params;
        this.userSession = params.userSession;
        this.threadKey = params.threadKey;
        this.watchPartyEnabled = params.enabled;
        this.colorScheme = params.colorScheme;
        this.optionsProvider = params.callController;
        this.watchPartyEnabledRef = ValueHolder12.of(Boolean.FALSE);
        this.watchPartyEnabledRef.value = Boolean.FALSE;
    }

    @Override
    public String getHandlerName() {
        return "WatchPartyComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // The three fixed names are compared first, so the pooled name is consulted only when none
        // of them matches; a null eventType throws NullPointerException here.
        switch (eventType) {
            case "com.facebook.messaging.watchparty.msys.composer.activateevent.ActivateWatchPartyEvent":
                ComposerUpsellHelper.resetComposerUpsell(this.userSession, this.threadKey, this.composerDelegate, this.optionsProvider);
                return;
            case "com.facebook.messaging.watchparty.msys.composer.impressionevent.WatchPartyComposerOptionImpressionEvent":
                ComposerUpsellHelper.markComposerOverflowSeen(this.userSession, this.threadKey);
                return;
            case "com.facebook.xapp.messaging.composer.drawer.event.DrawerGlyphFlipStartedEvent":
                ComposerUpsellHelper.clearComposerUpsell(this.userSession, this.threadKey);
                return;
            default:
                // this event type's name comes from the string pool
                if (eventType.equals(StringPool.get(58))) {
                    ComposerUpsellHelper.updateComposerUpsellState(this.userSession, this.threadKey, this.composerDelegate, this.watchPartyEnabledRef, this.watchPartyEnabled);
                    return;
                }
                // Everything not matched above, including the pooled name when it differs, ends in
                // the error from internalEventError.
                throw MessagingUtils2.internalEventError(eventType);
        }
    }
}
