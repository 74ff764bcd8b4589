/*
 * Connects the thread composer to the thread view model: attachment-preview insertion, remote
 * media sends and replies become events on the model's event bus. Broadcast and background sending
 * act only for AI side chats with a known thread key. The broadcast path launches the broadcast
 * flow for that single thread with the media resource attached. The background path uploads on a
 * new thread. Caption, picker, clearing and mention callbacks do nothing.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharing.broadcastflow.model.BroadcastFlowConfigModel;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertAttachmentPreviewEvent;
import com.facebook.xapp.messaging.composer.gallery.event.SendRemoteMediaEvent;
import com.facebook.xapp.messaging.composer.messagereply.event.SetMessageReplySummaryEvent;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;

import redex.$StoreFenceHelper;

public final class ThreadComposerCallbacks implements ComposerCallbacks4 {
    public final MessageThreadInfo composerParams;
    public final ThreadViewDataModel threadState;
    public final View view;

    public ThreadComposerCallbacks(View view, ThreadViewDataModel threadState, MessageThreadInfo composerParams) {
        this.view = view;
        this.threadState = threadState;
        this.composerParams = composerParams;
    }

    @Override
    public ThreadKey getThreadKey() {
        return this.threadState.threadKey;
    }

    @Override
    public void showKeyboardDelayed() {
        ViewResetter.showKeyboard(this.view, 500L);
    }

    @Override
    public boolean launchBroadcastFlow(MediaResource mediaResource) {
        Preconditions2.checkNotNullParameter(mediaResource, 0);
        ThreadViewDataModel dataModel = this.threadState;
        // Returns false without launching if the chat is not an AI side chat or has no thread key,
        // and true only after the intent is launched.
        if (!dataModel.currentKey.isAiSideChat()) {
            return false;
        }
        ThreadKey threadKey = dataModel.threadKey;
        if (threadKey == null) {
            return false;
        }
        Context context = dataModel.context;
        IntentDispatcher dispatcher = StateUtils.createIntentDispatcher();
        BroadcastFlowLauncher broadcastFlowLauncher = (BroadcastFlowLauncher) ServiceLocator.get(116183);
        BrowserLauncher launcher = dispatcher.getBrowserLauncher();
        Preconditions2.checkNotNullParameter(broadcastFlowLauncher, 0);
        // The config targets just the current thread and has no title.
        ImmutableList threadKeys = ImmutableList.of(threadKey);
        BroadcastFlowConfigModel config = new BroadcastFlowConfigModel();
        config.threadKeys = threadKeys;
        config.title = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Intent intent = broadcastFlowLauncher.createIntent(context);
        intent.putExtra("media_resource", mediaResource);
        // The intent carries the media resource, a navigation trigger and the config; the trigger
        // value and config key are taken from the string table.
        intent.putExtra("trigger2", NavigationTrigger.create(StringTable.lookupString(102)));
        intent.putExtra(StringTable.lookupString(501), config);
        launcher.launch(context, intent);
        return true;
    }

    @Override
    public void onCaptionChanged(String str) {
    }

    @Override
    public void onPickerClosed() {
    }

    @Override
    public void onComposerCleared() {
    }

    @Override
    public void onAttachmentsCleared() {
    }

    @Override
    public void onMentionsChanged(ImmutableMultimap immutableMultimap, String str) {
    }

    @Override
    public void onInsertAttachmentPreview(Message message, MediaResource mediaResource) {
        // The message must be non-null because its attachments are read directly.
        this.threadState.eventBus.post(new InsertAttachmentPreviewEvent(mediaResource, message.attachments));
    }

    @Override
    public void onSendRemoteMedia(MessageRow2 messageRow2, MediaResource mediaResource) {
        // Only the resource travels in the event.
        this.threadState.eventBus.post(new SendRemoteMediaEvent(mediaResource));
    }

    @Override
    public void sendMediaInBackground(MediaResource mediaResource) {
        ThreadViewDataModel dataModel = this.threadState;
        // Uses the same check as launchBroadcastFlow but returns without any signal; each passing
        // call starts its own new thread for the upload.
        if (dataModel.currentKey.isAiSideChat() && dataModel.threadKey != null) {
            new Thread(new BroadcastUploadTask(dataModel, mediaResource)).start();
        }
    }

    @Override
    public void replyToMessage() {
        // The reply target id is stored in the scope's ReplyState before the summary event is
        // posted, with the two remaining summary arguments left null.
        ThreadViewDataModel dataModel = this.threadState;
        ((ReplyState) ScopedServiceLocator.get(dataModel.scope, 66223)).replyToMessageId = this.composerParams.getId();
        dataModel.eventBus.post(new SetMessageReplySummaryEvent(this.composerParams, null, null));
    }
}
