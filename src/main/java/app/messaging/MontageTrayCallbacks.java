/*
 * Passes tray actions from EventListener3 to the host InboxUnitTags. Opening a thread or a note
 * goes straight to the host's threadViewFragment. A montage reply logs the interaction and shows a
 * note popup. Text and reaction replies are wrapped in callback objects and handed to a
 * MyDayInterstitialLauncher. The three fields are set at construction and shared by every
 * callback, and viewModel also supplies the context for launches.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;

public final class MontageTrayCallbacks implements EventListener3 {
    public final InboxUnitTags host;
    public final ComponentContext3 viewModel;
    public final InboxUnitRanker interactor;

    @Override
    public void openThread(InboxCloseConnectionItem inboxCloseConnectionItem) {
        InboxUnitTags inboxUnitTags = this.host;
        ExceptionFilter exceptionFilter = InboxUnitTags.EXCEPTION_FILTER;
        // Passes a null target; openThreadWithTarget forwards its string instead.
        inboxUnitTags.threadViewFragment.openThread(inboxCloseConnectionItem, null);
    }

    @Override
    public void openThreadWithTarget(InboxCloseConnectionItem inboxCloseConnectionItem, String str) {
        InboxUnitTags inboxUnitTags = this.host;
        ExceptionFilter exceptionFilter = InboxUnitTags.EXCEPTION_FILTER;
        inboxUnitTags.threadViewFragment.openThread(inboxCloseConnectionItem, str);
    }

    @Override
    public void openMontageFromTray(InboxCloseConnectionItem inboxCloseConnectionItem) {
        InboxUnitTags inboxUnitTags = this.host;
        ExceptionFilter exceptionFilter = InboxUnitTags.EXCEPTION_FILTER;
        ThreadViewFragment threadViewFragment = inboxUnitTags.threadViewFragment;
        // Notes opened here always use the AN_TRAY entry point, with a null first argument.
        ThreadViewFragment.openNote(null, MsgrNoteEntryPoint.AN_TRAY, threadViewFragment, inboxCloseConnectionItem);
    }

    public MontageTrayCallbacks(ComponentContext3 componentContext3, InboxUnitTags inboxUnitTags, InboxUnitRanker interactor) {
        this.host = inboxUnitTags;
        this.viewModel = componentContext3;
        this.interactor = interactor;
    }

    @Override
    public boolean sendMontageReply(View view, InboxCloseConnectionItem inboxCloseConnectionItem, Function0 function0) {
        InboxUnitTags inboxUnitTags = this.host;
        ExceptionFilter exceptionFilter = InboxUnitTags.EXCEPTION_FILTER;
        ThreadViewFragment threadViewFragment = inboxUnitTags.threadViewFragment;
        // The service holder is resolved first, and its service is opened with ensureOpen just
        // before the popup is built.
        ServiceHolderE2 serviceHolderE2 = (ServiceHolderE2) ServiceLocator7.resolve(threadViewFragment.serviceRef);
        FragmentManager fragmentManager = threadViewFragment.fragmentManager;
        Context context = threadViewFragment.getContext();
        FbUserSession session = threadViewFragment.userSession;
        MontageBucketPreview montageBucketPreview = inboxCloseConnectionItem.montagePreview;
        User user;
        // Without a preview or with a note of its own, the item's user is used as is.
        if (montageBucketPreview == null || inboxCloseConnectionItem.note != null || (user = ((UserCache) ServiceLocator4.get(session, 65589)).getUser(inboxCloseConnectionItem.user.userKey)) == null) {
            // Also reached when the user cache has no entry for the item's user key. The cached
            // user replaces the item's user only when a preview exists, there is no note and the
            // cache returns non-null.
            user = inboxCloseConnectionItem.user;
        }
        NoteEventLogger noteEventLogger = (NoteEventLogger) ComponentLocator2.get(context, 149228);
        String str = user.id;
        // The id must also be numeric, because Long.parseLong below throws NumberFormatException
        // otherwise.
        Preconditions2.checkNotNull(str);
        PresenceStatus2 presenceStatus2 = PresenceStatus2.NONE;
        Integer position = RuntimeHelpers.positionOf(inboxCloseConnectionItem);
        // The same looked-up string goes to both the note logger and the popup.
        String lookupString = StringTable5.lookupString(546);
        noteEventLogger.log(presenceStatus2, session, position, str, lookupString);
        ((ActionLogger2) ProviderFactory.get(163924)).log(session, Long.parseLong(str));
        ServiceLocator7.ensureOpen(serviceHolderE2.service);
        NotePopup popup = NotePopupFactory.create(context, fragmentManager);
        MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
        // The popup gets the row position from getRowInfo, while logging used the value from
        // RuntimeHelpers.positionOf.
        int i = inboxCloseConnectionItem.getRowInfo().position;
        NotePopup.show(view, presenceStatus2, session, popup, inboxCloseConnectionItem, montageBucketPreview, colorScheme, inboxCloseConnectionItem.note, user, lookupString, TrayItemHelper.sourceOf(inboxCloseConnectionItem), null, null, i);
        // Always reports the event as handled.
        return true;
    }

    @Override
    public void sendReactionById(BadgeSource badgeSource, long reactionId) {
        FeatureFlags8 flags = (FeatureFlags8) ProviderFactory.get(131162);
        MyDayInterstitialLauncher launcher = (MyDayInterstitialLauncher) ServiceLocator5.get(115197);
        // Nothing is sent here. The reaction id is packed with the view model, host, interactor
        // and flags into a callback, which the launcher receives along with the host's launchHost.
        ReactionReplyCallback callback = new ReactionReplyCallback(this.viewModel, badgeSource, this.host, this.interactor, flags, reactionId);
        ExceptionFilter exceptionFilter = InboxUnitTags.EXCEPTION_FILTER;
        InboxUnitTags inboxUnitTags = this.host;
        launcher.launch(this.viewModel.props.context, inboxUnitTags.launchHost, callback);
    }

    @Override
    public void sendTextReply(BadgeSource badgeSource, Integer position, String text) {
        // text must be non-null, and the check runs before any service lookup. The callback then
        // carries the text the same way sendReactionById carries the reaction id.
        Preconditions2.checkNotNullArgument(text);
        FeatureFlags8 flags = (FeatureFlags8) ProviderFactory.get(131162);
        MyDayInterstitialLauncher launcher = (MyDayInterstitialLauncher) ServiceLocator5.get(115197);
        TextReplyCallback callback = new TextReplyCallback(this.viewModel, badgeSource, this.host, this.interactor, flags, text);
        ExceptionFilter exceptionFilter = InboxUnitTags.EXCEPTION_FILTER;
        InboxUnitTags inboxUnitTags = this.host;
        launcher.launch(this.viewModel.props.context, inboxUnitTags.launchHost, callback);
    }
}
