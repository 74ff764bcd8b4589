/*
 * Reacts to the outcome of a delete started from a DeleteMessagesDialogFragment, reading the
 * DeleteDialogState held on that fragment. onCancelled runs the completion path: it records the
 * message, evicts its image attachment URIs from the media cache and clears it as the thread
 * view's current message. It then shows a report dialog or a toast, ends the flow as a success and
 * may submit work for the thread id. onError shows an error dialog and ends the flow as failed.
 * Both do nothing beyond dismissing progress when the state is null, and isActive reports whether
 * the fragment can still show UI.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.deletemessage.ui.DeleteMessagesDialogFragment;
import com.facebook.messaging.integrity.frx.reportafterdelete.ReportAfterDeleteDialogFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Iterator;

public final class DeleteMessageListener implements ExceptionListener {
    public final DeleteMessagesDialogFragment fragment;
    public final FbUserSession session;

    public DeleteMessageListener(FbUserSession fbUserSession, DeleteMessagesDialogFragment deleteMessagesDialogFragment) {
        this.fragment = deleteMessagesDialogFragment;
        this.session = fbUserSession;
    }

    /**
     * True only while the fragment has a context and is both visible and resumed, so a detached,
     * hidden or paused dialog reports inactive.
     */
    @Override
    public final boolean isActive() {
        DeleteMessagesDialogFragment deleteMessagesDialogFragment = this.fragment;
        return deleteMessagesDialogFragment.getContext() != null && deleteMessagesDialogFragment.isVisible() && deleteMessagesDialogFragment.isResumed();
    }

    @Override
    public final void onCancelled() {
        final DeleteMessagesDialogFragment deleteMessagesDialogFragment = this.fragment;
        final FbUserSession fbUserSession = this.session;
        // Progress is dismissed before the null-state check, so the spinner goes away even when no
        // delete state was attached.
        deleteMessagesDialogFragment.dismissProgress();
        final DeleteDialogState deleteDialogState = deleteMessagesDialogFragment.deleteState;
        if (deleteDialogState == null) {
            return;
        }
        final DeleteMessageHost deleteMessageHost = deleteDialogState.host;
        final ThreadSettingsMessageSender threadSettingsMessageSender = deleteDialogState.sender;
        final Message message = deleteDialogState.message;
        ((MessageMutationHelper) ServiceLocator7.resolve(deleteMessageHost.mutationHelperProvider)).recordMessage(deleteMessageHost.session, message);
        final Provider4 attachmentProvider = deleteMessageHost.attachmentHolder.element;
        // Attachments are fetched only if hasAttachments reports some. Null entries and entries
        // without a media resource are skipped, and the full and thumbnail URIs are evicted
        // independently, so a missing one does not stop the other.
        if (((AttachmentHelper) attachmentProvider.get()).hasAttachments(message)) {
            final Iterator iterator = ProviderFactory.iteratorOf(((AttachmentHelper) attachmentProvider.get()).getAttachments(deleteMessageHost.session, message));
            while (iterator.hasNext()) {
                final ImageAttachmentData imageAttachmentData = (ImageAttachmentData) iterator.next();
                if (imageAttachmentData != null) {
                    final MediaResource mediaResource = imageAttachmentData.mediaResource;
                    if (mediaResource == null) {
                        continue;
                    }
                    final Uri fullUri = mediaResource.uri;
                    if (fullUri != null) {
                        CallbackNotificationFallback.removeFromCache(fullUri, deleteMessageHost.mediaCache);
                    }
                    final Uri thumbUri = mediaResource.thumbnailUri;
                    if (thumbUri != null) {
                        CallbackNotificationFallback.removeFromCache(thumbUri, deleteMessageHost.mediaCache);
                    }
                }
            }
        }
        final Message currentMessage = threadSettingsMessageSender.getCurrentMessage();
        // Compared with equals, so an equal but different Message instance still clears the thread
        // view's current message.
        if (currentMessage != null && currentMessage.equals(message)) {
            threadSettingsMessageSender.clearCurrentMessage();
        }
        final Context context = deleteMessageHost.context;
        // The view is refreshed only when accessibility is enabled; otherwise it is left as is.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            threadSettingsMessageSender.refreshView();
        }
        // enabled is read before the gate check but is used only in the else branch. With the gate
        // on, a report dialog opens for the thread, and nothing opens when the thread key is null.
        // With the gate off, the toast is shown only when enabled is false.
        final boolean enabled = ((ContextLinesMsysGate) ServiceLocator6.getService(82501)).isEnabled(message.threadKey);
        if (CoroutineErrors.isGateEnabled(MobileConfigProvider.getConfig(), 36321516220072781L)) {
            if (message.threadKey != null) {
                ReportAfterDeleteDialogFragment.showReport(context, message.threadKey, 2132028403);
            }
        }
        else if (!enabled) {
            ViewHelpers3.runWithContext(context, (ToastPresenter3) ServiceLocator4.getService(fbUserSession, 114780), 2132028403);
        }
        // The flow is ended as a success whichever of the branches above ran.
        AppointmentEventHelper.getFlowLogger(deleteMessageHost.flowLogger).flowEndSuccess(deleteDialogState.flowId);
        // When the fragment still has a context, localFbUserSession must be set or this throws,
        // and a cutover session returns here, skipping the submission below. Without a context the
        // cutover check is skipped entirely.
        if (deleteMessagesDialogFragment.getContext() != null) {
            ServiceLocator5.getService(82386);
            final FbUserSession localFbUserSession = deleteMessagesDialogFragment.localFbUserSession;
            if (localFbUserSession == null) {
                Preconditions2.failNullField("localFbUserSession");
                throw ExceptionFactory.createAndThrow();
            }
            if (CutoverChecker.isCutover(localFbUserSession)) {
                return;
            }
        }
        final BaseBundle mArguments = deleteMessagesDialogFragment.mArguments;
        // Submission runs only when the fragment arguments flag the thread as cutover. The
        // argument message must then be present or this throws, and a null or empty thread id
        // skips the submit.
        if (mArguments != null && mArguments.getBoolean("isCutoverThread", false)) {
            final ColorSchemeProvider2 threadOpener = ColorSchemeProvider2.of(231167);
            final Message messageToDelete = deleteMessagesDialogFragment.messageToDeleteFromArguments;
            if (messageToDelete == null) {
                Preconditions2.failNullField("messageToDeleteFromArguments");
                throw ExceptionFactory.createAndThrow();
            }
            final String threadIdString = messageToDelete.threadIdString;
            if (threadIdString != null && threadIdString.length() != 0) {
                threadOpener.get();
                ExecutorHolder4.forContext(deleteMessagesDialogFragment.requireContext()).submit(fbUserSession, new ThreadCallbackFactory(fbUserSession, 45), threadIdString);
            }
        }
    }

    @Override
    public void onError(Exception ex) {
        final DeleteMessagesDialogFragment deleteMessagesDialogFragment = this.fragment;
        // Progress is dismissed first, so it closes even when there is no state to build a dialog
        // from.
        deleteMessagesDialogFragment.dismissProgress();
        final DeleteDialogState deleteDialogState = deleteMessagesDialogFragment.deleteState;
        if (deleteDialogState == null) {
            return;
        }
        // Connection failures get their own message; everything else is treated as unexpected.
        int unexpected;
        // Only a ServiceException whose errorCode is CONNECTION_FAILURE leaves unexpected at 0;
        // any other code, and any exception of another type, sets it to 1.
        if (ex instanceof ServiceException) {
            final PaymentRequestStatus errorCode = ((ServiceException)ex).errorCode;
            unexpected = 0;
            if (errorCode != PaymentRequestStatus.CONNECTION_FAILURE) {
                unexpected = 1;
            }
        }
        else {
            unexpected = 1;
        }
        final DeleteMessageHost host = deleteDialogState.host;
        final Resources resources = deleteDialogState.resources;
        // Resources must be set on the state, because both the title and the body strings are read
        // from it.
        Preconditions2.assertNotNull(resources);
        final SettableFutureDelegate dialogFactory = (SettableFutureDelegate) host.dialogFactory.get();
        final Context context = host.context;
        final String string = resources.getString(2132039135);
        int messageRes;
        // unexpected only chooses between the two body strings; the title string is the same in
        // both cases.
        if (unexpected != 0) {
            messageRes = 2132039134;
        }
        else {
            messageRes = 2132039133;
        }
        final String string2 = resources.getString(messageRes);
        final int accentColor = InternalHelpers.getProvidedColorScheme(host.colorSchemeProvider).getAccentColor();
        // The created dialog is stored on the host, overwriting whatever dialog that field held
        // before.
        host.dialog = dialogFactory.createDialog(context, new ErrorDialogParams(null, null, string2, string, accentColor));
        // The flow ends as failed, with the exception's toString as the failure detail.
        AppointmentEventHelper.getFlowLogger(host.flowLogger).flowEndFail(deleteDialogState.flowId, "DeleteMenuItem::openDeleteMessageDialogFragment::onDeleteFailure", ex.toString());
    }

}
