/*
 * Dispatches three scheduled-message composer events to ScheduleMessageActions. An impression of
 * the upcoming-moments menu is logged by thread key. The long-press schedule and upcoming-moments
 * activations call their open methods with the fragment, session, thread key and composer. Only
 * the long-press path also receives the scheduler callbacks from the params. Every other event
 * throws an internal event error.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ScheduleMessageEventHandler extends AbstractThreadEventHandler {
    public final ComposerController composer;
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final ChatHeadsMenuHelper scheduler;
    public final ThreadKey threadKey;
    public final ScheduleMessageParams params;

    public ScheduleMessageEventHandler(ScheduleMessageParams params, ComposerController composer) {
        NullChecks.checkNotNull(composer);
        this.composer = composer;
        this.params = params;
        this.threadKey = params.threadKey;
        this.userSession = params.session;
        this.fragment = params.fragment;
        this.scheduler = params.callbacks;
    }

    @Override
    public String getName() {
        return "ScheduleMessageComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        // The key is compared against three constants in turn. The first two each throw on a name
        // mismatch, while the third folds the name check into its condition and falls through to
        // the final throw.
        int iSwitchKey = EventSwitch.switchKey(composerEvent, str);
        if (iSwitchKey == -1927667591) {
            if (str.equals("com.facebook.xapp.messaging.feature.schedulemessage.event.UpcomingMomentsComposerMenuImpressionEvent")) {
                // The impression needs only the thread key; no session or composer is passed.
                ScheduleMessageActions.logUpcomingMomentsImpression(this.threadKey);
                return;
            }
            throw EventErrors.internalEventError(str);
        }
        if (iSwitchKey == -822159507) {
            if (str.equals("com.facebook.xapp.messaging.feature.schedulemessage.event.ActivateLongPressScheduleEvent")) {
                ScheduleMessageActions.openLongPressSchedule(this.fragment, this.userSession, this.threadKey, this.composer, this.scheduler);
                return;
            }
            throw EventErrors.internalEventError(str);
        }
        if (iSwitchKey == 989637748 && str.equals("com.facebook.xapp.messaging.feature.schedulemessage.event.ActivateUpcomingMomentsEvent")) {
            ScheduleMessageActions.openUpcomingMoments(this.fragment, this.userSession, this.threadKey, this.composer);
            return;
        }
        throw EventErrors.internalEventError(str);
    }
}
