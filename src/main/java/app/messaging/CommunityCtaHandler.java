/*
 * Reacts to a call-to-action click in a thread's composer by branching on the ordinal of the
 * clicked action's type. One branch logs a see_community_button event and asks the chat-templates
 * service for the thread's templates by its primary id. The other shows a dialog whose positive
 * button carries a DialogActionListener holding the logger, the community service, the session and
 * the thread key. Any other ordinal does nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class CommunityCtaHandler {
    public static final void handleCommunityCta(FbUserSession session, ThreadKey threadKey, ComposerState composerState, CtaClickEvent event) {
        Preconditions2.checkNotNull(composerState);
        Preconditions2.checkNotNullSession(session);
        Preconditions2.checkNotNullKey(threadKey);
        // Matches on ordinal position, not on named constants, so inserting or reordering
        // constants in the action-type enum changes which actions reach these branches; every
        // ordinal other than 89 and 90 simply returns.
        switch (event.action.getType().ordinal()) {
            case 89: {
                Context context = composerState.context;
                CommunityLogger loggingService = CommunityServices.getHighlightsService();
                CommunityQueryService chatTemplatesService = SessionServices.getChatTemplates(session);
                LazyInstance migFragmentSource = LazyServices.get(115781);
                String threadKeyString = RuntimeHelpers.threadIdString(threadKey);
                String loggerArgument = StringPool.lookupString(46);
                loggingService.log(session, new CommunityMessagingLoggerModel(null, null, null, null, threadKeyString, null, "see_community_button", "group_chat_thread_view", loggerArgument, "messenger", null, null));
                // The callback task is built with the same 46 that was used above for the logger
                // string lookup, along with context, session and migFragmentSource.
                chatTemplatesService.getTemplates(null, threadKey.primaryId).enqueue(MailboxCallbackTask2.create(context, session, migFragmentSource, 46));
                break;
            }
            case 90: {
                Context context = composerState.context;
                MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
                ServiceRegistry.get(82820);
                LazyInstance communityMessagingService = MessagingUiHelpers.getSessionService(session);
                MigDialogBuilder migDialog = DialogFactory.create(context, colorScheme);
                LazyInstance xAppMessagingLogger = LoggerProviders.getSecondaryProvider();
                MessagingUiHelpers.setSubtitleFromResId(context, migDialog, 2132035653);
                MessagingUiHelpers.setTitleFromResId(context, migDialog, 2132035651);
                String positiveButtonText = context.getString(2132035652);
                // Only the positive button does work: its listener gets the logger, the community
                // service, the session and the thread key.
                migDialog.setPositiveButton(new DialogActionListener(3, xAppMessagingLogger, communityMessagingService, session, threadKey), positiveButtonText);
                String negativeButtonText = context.getString(2132035650);
                migDialog.setNegativeButton(NoOpDialogListener.INSTANCE, negativeButtonText);
                // Called only after title, subtitle and both buttons are set, so the dialog is
                // fully configured when it appears.
                migDialog.show();
                break;
            }
        }
    }
}
