/*
 * Resets the reply composer and, when a composer callback is attached, launches the gallery tagged
 * with a looked-up key and may show the save-reply tooltip. The tooltip path needs a reply and a
 * context; it may fill an impression event when a shared preference is set, then builds a tooltip
 * config and asks the one-line composer's tooltip controller to show it once per user.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.OneLineComposerView;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ComposerReplyBarController {

    public final ReplyComposerState state;

    public ComposerReplyBarController(ReplyComposerState state) {
        this.state = state;
    }

    public void showSaveReplyTooltip(Context context, boolean hasReply) {
        state.setMode(LazyMode.MODE_DEFAULT);
        // Mode and tooltip flag are reset before the callback check, so they change even when no
        // composer is attached.
        state.tooltipShown = false;
        ComposerCallback composerCallback = state.composerCallback;
        if (composerCallback != null) {
            String key = StringTable.lookupString(57);
            // The gallery launcher is reached through the callback's fragment and must exist, or
            // an exception is thrown.
            GalleryLauncher galleryLauncher = ((ComposerDelegate) composerCallback).fragment.galleryLauncher;
            if (galleryLauncher == null) {
                throw ProviderFactory.nullRequiredValue();
            }
            galleryLauncher.launchTagged(key);
            if (hasReply && context != null) {
                Provider4 preferencesProvider = state.preferencesProvider;
                if (preferencesProvider != null
                        && ((FbSharedPreferences) preferencesProvider.get()).getBoolean(NuxPrefKeys.SAVE_REPLY_BAR_TOOLTIP, false)) {
                    ServiceLocator7.ensureOpen(state.sessionLazy);
                    FbUserSession session = ReplyComposerState.getSession(state);
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session).newEvent("messenger_business_save_reply_bar_button_tooltip_impression");
                    // The event's name, data and page ID are filled only when the event is
                    // sampled.
                    if (event.isSampled()) {
                        CoroutineUtils.setEventName(event, StringTable9.getString(15));
                        event.putExtra(new EventDataValue(0), "event_data");
                        ViewHelpers3.putPageId(event, PageIdProvider.get(session));
                    }
                }

                ComposerCallback callback = state.composerCallback;
                Preconditions2.checkStateNotNull(callback);
                Integer style = LazyMode.TOOLTIP_STYLE;
                String string = context.getString(2132036426);
                ReplyComposerStateHolder cb = new ReplyComposerStateHolder(state);
                // The tooltip config reuses the gallery key and calls back into the reply state
                // through ReplyComposerStateHolder.
                TooltipConfig tooltipConfig = new TooltipConfig(cb, style, LazyMode.MODE_DEFAULT, key, string, 0);
                CacheEntryKey prefKey = NuxPrefKeys.SAVE_REPLY_BAR_TOOLTIP;

                ComposerBarView view = ((ComposerDelegate) callback).fragment.composerView;

                if (view == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // The composer view is cast to OneLineComposerView, so any other ComposerBarView
                // implementation fails here with ClassCastException.
                OneLineComposerView oneLineComposerView = (OneLineComposerView) view;
                ComposerTooltipController fbuiTooltipController = oneLineComposerView.tooltipController;
                if (fbuiTooltipController == null) {
                    Preconditions2.reportNull("composerBarTooltipController");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession userSession = oneLineComposerView.userSession;
                if (userSession == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // The shown flag is stored under a key derived from the shared NUX key through
                // this user session's key factory.
                PrefKeyFactory preferredkeyFactory = (PrefKeyFactory) ServiceLocator4.get(userSession, 131131);
                Provider4 provider = fbuiTooltipController.sessionProvider.value;
                FbSharedPreferences sharedPreferences = CoroutineUtils.getSharedPrefs(provider);
                String prefKeyString = prefKey.getKey();
                Preconditions2.checkNotNull(prefKeyString);
                // The read defaults to false, so a user with no stored value is offered the
                // tooltip.
                boolean alreadyShown = sharedPreferences.getBoolean(preferredkeyFactory.forKey(prefKeyString), false);
                // Remember that the tooltip was shown so it is not shown again.
                if (!alreadyShown && fbuiTooltipController.show(tooltipConfig)) {
                    PrefKeyFactory factory = (PrefKeyFactory) ServiceLocator4.get(userSession, 131131);
                    PrefsEditor2 editor = MessagingUtils2.editPreferences(provider);
                    prefKeyString = prefKey.getKey();
                    Preconditions2.checkNotNull(prefKeyString);
                    // Written only after a successful show, so a refused show leaves the user
                    // eligible next time.
                    ProviderFactory.putBoolean(editor, factory.forKey(prefKeyString), true);
                }
            }
        }
    }
}
