/*
 * Completes an unsend started with the UnsendParams it wraps, and shares the mutable UnsendState
 * held there. Both outcomes end the flow log, dismiss and drop any onboarding listener, close the
 * reporter interaction (status 3 on failure, 2 on success) and clear the pending callback. Failure
 * shows an error dialog when the activity is still usable and logs unexpected errors. Success may
 * show a follow-up dialog, submit thread work and open a moderation bottom sheet, then evicts
 * attachment URIs from the media cache and finally runs the pending callback.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class UnsendMessageCallback implements ResultListener8 {
    /**
     * Supplies the session, context, reporter, message, thread id and flags, plus the UnsendState
     * that both callbacks read and update.
     */
    public final UnsendParams controller;

    public UnsendMessageCallback(UnsendParams unsendParams) {
        this.controller = unsendParams;
    }

    @Override
    public final void onFailure(String errorMessage, boolean isUnexpected) {
        // errorMessage must be non-null; it becomes the flow failure reason and, for unexpected
        // errors, the logged text.
        Preconditions2.checkNotNull(errorMessage);
        final UnsendParams controller = this.controller;
        final UnsendState state = controller.state;
        AppointmentEventHelper.getFlowLogger(state.flowLogger).flowEndFail(state.flowId, "UnsendMessageUIController::unsendMessage::onFailure", errorMessage);
        final FbUserSession session = controller.session;
        final OnboardingCallback listener = state.listener;
        // The listener is cleared after it is dismissed, so a later callback does not dismiss it a
        // second time.
        if (listener != null) {
            listener.dismiss();
            state.listener = null;
        }
        final ReportMutator reporter = controller.reporter;
        reporter.endInteractionWithStatus(session, ReportMutator.getLogger(reporter).currentMonotonicTimestamp(), (short)3);
        final Context context = controller.context;
        final Activity activity = UnsendState.findActivity(context, state);
        // The dialog appears only if an activity is found and not finishing, the state is still
        // attached and, for a ContextWrapper, its base context is non-null. Otherwise the user
        // sees nothing.
        if (activity != null && !activity.isFinishing() && state.isAttached && (!(context instanceof ContextWrapper) || ((ContextWrapper)context).getBaseContext() != null)) {
            final DialogBuilder dialogBuilder = DialogBuilders.getColorSchemeFromHolder(context, state.colorSchemeHolder);
            dialogBuilder.setTitleRes(2132039135);
            int messageRes;
            // isUnexpected picks between the two body strings under one shared title, the same
            // choice the delete error path makes.
            if (isUnexpected) {
                messageRes = 2132039134;
            }
            else {
                messageRes = 2132039133;
            }
            dialogBuilder.setMessageRes(messageRes);
            dialogBuilder.setPositiveListener(null);
            ViewHelpers.showDialog(dialogBuilder);
        }
        // On failure the pending callback is dropped without being run; only onSuccess invokes it.
        state.pendingCallback = null;
        // Expected failures, where isUnexpected is false, are not logged.
        if (isUnexpected) {
            Logger4.logError("UnsendMessageHelper", errorMessage);
        }
    }

    @Override
    public final void onSuccess() {
        final UnsendParams controller = this.controller;
        final UnsendState state = controller.state;
        AppointmentEventHelper.getFlowLogger(state.flowLogger).flowEndSuccess(state.flowId);
        final FbUserSession session = controller.session;
        final OnboardingCallback listener = state.listener;
        if (listener != null) {
            listener.dismiss();
            state.listener = null;
        }
        final ReportMutator reporter = controller.reporter;
        reporter.endInteractionWithStatus(session, ReportMutator.getLogger(reporter).currentMonotonicTimestamp(), (short)2);
        final Context context = controller.context;
        final Activity activity = UnsendState.findActivity(context, state);
        final ThreadContext6 threadContext = UnsendState.getThreadContext(state);
        // The follow-up dialog needs all of these: the gate on, the summary pref not switched off
        // (it defaults to true), a usable activity as in onFailure, and a thread that is not a
        // community or announcement key. A null threadSummary passes a null key to that check.
        if (CoroutineErrors.isGateEnabled(ServiceLocator7.getProvidedValue(threadContext.threadKeyProvider), 36311869724168023L)) {
            if (ServiceLocator7.getProvidedItem(threadContext.session).getBoolean(PrefKeys.SUMMARY_ENABLED_PREF, true)) {
                if (activity != null && !activity.isFinishing() && state.isAttached && (!(context instanceof ContextWrapper) || ((ContextWrapper)context).getBaseContext() != null)) {
                    final ThreadSummary threadSummary = state.threadSummary;
                    ThreadKey threadKey;
                    if (threadSummary != null) {
                        threadKey = threadSummary.threadKey;
                    }
                    else {
                        threadKey = null;
                    }
                    if (!ThreadKey.isCommunityOrAnnouncementKey(threadKey)) {
                        final ThreadContext6 threadContext2 = UnsendState.getThreadContext(state);
                        // The secondary notification is sent only when summaryHolder exists.
                        if (threadContext2.summaryHolder != null) {
                            ServiceLocator7.ensureOpen(threadContext2.contextHolder);
                            SecondaryNotifier.notifySecondary(session, threadContext2.summaryHolder, "show");
                        }
                        final Resources resources = context.getResources();
                        boolean isSecondary;
                        // isSecondary is false when there is no thread summary; otherwise it comes
                        // from the summary's thread key. It only selects the title and message
                        // resources, and both variants get the same retry and neutral listeners.
                        if (state.threadSummary != null) {
                            ServiceLocator7.ensureOpen(state.summaryHolder);
                            final ThreadSummary threadSummary2 = state.threadSummary;
                            ThreadKey threadKey2 = null;
                            if (threadSummary2 != null) {
                                threadKey2 = threadSummary2.threadKey;
                            }
                            isSecondary = ThreadSummaryHelpers.isSecondaryEligible(threadKey2);
                        }
                        else {
                            isSecondary = false;
                        }
                        DialogBuilder dialogBuilder;
                        if (isSecondary) {
                            dialogBuilder = DialogBuilders.getColorSchemeFromHolder(context, state.colorSchemeHolder);
                            dialogBuilder.setTitleRes(2132022358);
                            DialogResources.setTitleFromResources(resources, dialogBuilder, 2132022354);
                            final UnsendRetryListener positiveListener = new UnsendRetryListener(session, state, 3);
                            dialogBuilder.setPositiveListener(positiveListener);
                            final UnsendDialogListener listener2 = new UnsendDialogListener(0, context, session, state);
                            dialogBuilder.setNeutralButton(listener2, 2132028808);
                            ViewHelpers.showDialog(dialogBuilder);
                        }
                        else {
                            dialogBuilder = DialogBuilders.getColorSchemeFromHolder(context, state.colorSchemeHolder);
                            dialogBuilder.setTitleRes(2132039132);
                            DialogResources.setTitleFromResources(resources, dialogBuilder, 2132039130);
                            final UnsendRetryListener positiveListener2 = new UnsendRetryListener(session, state, 3);
                            dialogBuilder.setPositiveListener(positiveListener2);
                            final UnsendDialogListener listener3 = new UnsendDialogListener(0, context, session, state);
                            dialogBuilder.setNeutralButton(listener3, 2132028808);
                            ViewHelpers.showDialog(dialogBuilder);
                        }
                    }
                }
            }
        }
        ServiceLocator5.getService(82386);
        // Thread work is submitted only for a non-cutover session with threadFlag set, and
        // threadIdString must then be non-null.
        if (!CutoverChecker.isCutover(session) && controller.threadFlag) {
            final String threadIdString = controller.threadIdString;
            ServiceLocator5.getService(231167);
            Preconditions2.requireNotNull(threadIdString);
            ExecutorHolder4.forContext(context).submit(session, MailboxResultCallback2.create(session, 9), threadIdString);
        }
        ServiceLocator9.getService(231808);
        // The bottom sheet needs messageFlag and the gate, then a thread key, a message id and
        // non-empty suggested actions. If fragmentManager is null, the parameters are filled but
        // nothing is shown.
        if (controller.messageFlag && CoroutineErrors.isGateEnabled(MobileConfigProvider.getConfig(), 36318479678190776L)) {
            final Message message = controller.message;
            final ThreadKey threadKey3 = message.threadKey;
            String keyToString;
            if (threadKey3 != null) {
                keyToString = RuntimeHelpers.keyToString(threadKey3);
            }
            else {
                keyToString = null;
            }
            final String threadIdString2 = controller.threadIdString;
            final String suggestedActions = message.suggestedActions;
            final BottomSheetHost fragmentManager = state.fragmentManager;
            final ColorSchemeProvider2 coordinatorProvider = ColorSchemeProvider2.of(132437);
            final ParamBuilder paramBuilder = new ParamBuilder("com.garvoria.www.mwb.community_messaging.action_chaining_bottom_sheet");
            if (keyToString != null && threadIdString2 != null && suggestedActions != null && suggestedActions.length() != 0) {
                // thread_id comes from the message's thread key, while message_id uses the
                // controller's threadIdString.
                paramBuilder.put("thread_id", keyToString);
                paramBuilder.put("message_id", threadIdString2);
                paramBuilder.put("suggested_moderation_actions", suggestedActions);
                if (fragmentManager != null) {
                    BottomSheetCoordinator.showBottomSheet(context, fragmentManager, (BottomSheetCoordinator) coordinatorProvider.get(), paramBuilder.build(), 60);
                }
            }
        }
        // The message is recorded with the mutation helper before its cached attachment images are
        // evicted.
        final Message message2 = controller.message;
        ((MessageMutationHelper) ServiceLocator7.resolve(state.mutationHelperProvider)).recordMessage(session, message2);
        final Provider4 attachmentProvider = state.attachmentHolder.element;
        if (((AttachmentHelper) attachmentProvider.get()).hasAttachments(message2)) {
            final Iterator iterator = ProviderFactory.iteratorOf(((AttachmentHelper) attachmentProvider.get()).getAttachments(session, message2));
            while (iterator.hasNext()) {
                final MediaResource mediaResource = ((ImageAttachmentData) iterator.next()).mediaResource;
                // Resources without media are skipped; otherwise the full and thumbnail URIs are
                // evicted independently, and either may be null.
                if (mediaResource == null) {
                    continue;
                }
                final Uri fullUri = mediaResource.uri;
                final Uri thumbUri = mediaResource.thumbnailUri;
                if (fullUri != null) {
                    CallbackNotificationFallback.removeFromCache(fullUri, state.mediaCache);
                }
                if (thumbUri != null) {
                    CallbackNotificationFallback.removeFromCache(thumbUri, state.mediaCache);
                }
            }
        }
        // The pending callback runs last, after logging and cache eviction, and is cleared
        // afterwards so that a stored callback runs at most once.
        final Function0 pendingCallback = state.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.invoke();
        }
        state.pendingCallback = null;
    }
}
