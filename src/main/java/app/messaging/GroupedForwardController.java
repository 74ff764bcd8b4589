/*
 * Drives the dialogs and requests for acting on grouped messages in one thread. showForwardOptions
 * and showConfirmationDialog build a confirmation dialog whose strings depend on whether the
 * thread is a group. The positive button of each dialog gets a GroupedForwardClickListener that
 * carries the session and this controller. forwardGroupedMessages reads
 * GroupedMessageForwardMetadata from the send context and picks a path. With no message ids, it
 * acts on the single message id of the send context. With ids, it sends a batch unsend for all of
 * them through the repository's message service.
 */
package app.messaging;

import com.google.common.base.Optional;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.groupedmessages.GroupedMessageForwardMetadata;

import java.util.ArrayList;
import java.util.List;

public final class GroupedForwardController implements GroupedForwardCallbacks {
    /**
     * Send context that supplies the grouped metadata, the single message id, the archived flag
     * and the ephemeral setting.
     */
    public SendContext metadataStore;
    public SessionWrapper forwardRepository;
    public ThreadKey threadKey;
    public Context context;
    public FbUserSession userSession;
    /**
     * Used directly as the title resource in showForwardOptions.
     */
    public int sectionIndex;
    public LazyProvider4 secondaryDialogLauncher;
    /**
     * Selects which of two string sets the dialogs use.
     */
    public boolean isGroupThread;
    public Optional threadListParams;
    public EmojiTarget messageStore;
    public LazyProvider4 dialogLauncher;

    /**
     * The positive button builds a listener with code 14. Cancelling goes to the shared
     * CancelClickListener.
     */
    public final void showConfirmationDialog(FbUserSession session) {
        Context context = this.context;
        Resources resources = context.getResources();
        ConfirmationDialogBuilder dialogBuilder = MessagingHelpers.getColorSchemeFromHolder(context, this.dialogLauncher);
        boolean group = this.isGroupThread;
        dialogBuilder.setMessage(resources.getString(group ? 2132022357 : 2132039131));
        ThreadSettingsHelpers.setTitleFromResources(resources, dialogBuilder, group ? 2132022353 : 2132039129);
        String positiveLabel = resources.getString(group ? 2132022355 : 2132035432);
        dialogBuilder.setPositiveButton(new GroupedForwardClickListener(session, this, 14), positiveLabel);
        String negativeLabel = resources.getString(2132022418);
        dialogBuilder.setNegativeButton(CancelClickListener.INSTANCE, negativeLabel);
        ViewHelpers.showDialog(dialogBuilder);
    }

    /**
     * The title comes from sectionIndex rather than a fixed resource. The positive listener uses
     * code 13, and the negative button uses ConfirmClickListener instead of CancelClickListener.
     */
    @Override
    public void showForwardOptions(FbUserSession session) {
        Context context = this.context;
        Resources resources = context.getResources();
        ConfirmationDialogBuilder dialogBuilder = MessagingHelpers.getColorSchemeFromHolder(context, this.dialogLauncher);
        ThreadSettingsHelpers.setTitleFromResources(resources, dialogBuilder, this.sectionIndex);
        boolean group = this.isGroupThread;
        dialogBuilder.setMessage(resources.getString(group ? 2132026977 : 2132022356));
        String positiveLabel = resources.getString(group ? 2132022355 : 2132035432);
        dialogBuilder.setPositiveButton(new GroupedForwardClickListener(session, this, 13), positiveLabel);
        String negativeLabel = resources.getString(2132022418);
        dialogBuilder.setNegativeButton(ConfirmClickListener.INSTANCE, negativeLabel);
        ViewHelpers.showDialog(dialogBuilder);
    }

    @Override
    public void forwardGroupedMessages(FbUserSession session) {
        SendContext sendContext = this.metadataStore;
        GroupedMetadataKey metadataKey = GroupedMetadataKey.INSTANCE;
        GroupedMessageForwardMetadata metadata = (GroupedMessageForwardMetadata) sendContext.findByKey(metadataKey);
        // The single-message path runs when the metadata is missing or carries no id list.
        if (metadata == null || metadata.messageIds == null) {
            SessionWrapper repository = this.forwardRepository;
            ThreadKey key = this.threadKey;
            ForwardCallbackB callback = new ForwardCallbackB(this);
            Preconditions2.checkValue(key, 1);
            // This config string is passed as the log surface to every callback and failure report
            // below.
            String logSurface = ((ConfigReader) LazyProvider4.get(repository.analyticsLogger)).getString(318);
            StickerEligibility eligibility = StickerEligibility.INSTANCE;
            FbUserSession repositorySession = repository.userSession;
            String id = sendContext.getId();
            // For an eligible session, key and id, the message goes through deleteMessage with its
            // ephemeral setting and archived flag, and the unsend call is skipped.
            if (eligibility.isEligible(repositorySession, key, id)) {
                boolean archived = sendContext.isArchived();
                SessionWrapper.deleteMessage(key, callback, repository, EphemeralSettingMapper.getEphemeralSetting(sendContext), id, logSurface, null, archived, true);
                return;
            }
            // Otherwise the single id is unsent through the mailbox feature. The ForwardCallback
            // wraps the ForwardCallbackB with code 14.
            try {
                ((ThreadMailboxFeature) LazyProvider4.get(repository.messageService))
                        .unsendMessage(null, ThreadIdProvider.toThreadId(repository.threadSync, key), id)
                        .addCallback(new ForwardCallback(callback, repository, logSurface, 14));
            } catch (Exception e) {
                // An exception raised while making the request is reported through the same
                // callback and log surface. Asynchronous failures go through ForwardCallback
                // instead.
                SessionWrapper.notifyDeleteFailure(callback, repository, e, logSurface, null);
            }
        } else {
            SessionWrapper repository = this.forwardRepository;
            ThreadKey key = this.threadKey;
            ForwardResultCallback callback = new ForwardResultCallback();
            Preconditions2.requireNotNull(key);
            String logSurface = ((ConfigReader) LazyProvider4.get(repository.analyticsLogger)).getString(318);
            // The metadata is read again here, and the method returns quietly if it or its id list
            // is now null.
            metadata = (GroupedMessageForwardMetadata) sendContext.findByKey(metadataKey);
            if (metadata == null) return;
            List messageIds = metadata.messageIds;
            if (messageIds == null) return;
            // Every stored id is sent in one unsendMessages call as an ArrayList.
            ArrayList messageList = CollectionFactory.newArrayList(messageIds);
            try {
                ((ThreadMailboxFeature) LazyProvider4.get(repository.messageService))
                        .unsendMessages(ThreadIdProvider.toThreadId(repository.threadSync, key), messageList)
                        .addCallback(new ForwardCallback(callback, repository, logSurface, 13));
            } catch (Exception e) {
                SessionWrapper.notifyDeleteFailure(callback, repository, e, logSurface, null);
            }
        }
    }
}
