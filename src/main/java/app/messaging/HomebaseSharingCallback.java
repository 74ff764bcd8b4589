/*
 * Receives ready outgoing messages from the observer, copies their scalar fields and both
 * attachment arrays into one HomebaseMessageData, and passes it to the listener. toAttachmentList
 * turns each attachment array into a list of AttachmentData in the array's order. The listener
 * runs synchronously on whatever thread delivers the callback.
 */
package app.messaging;

import com.facebook.messenger.homebasesharing.HomebaseSharingMessageAttachment;
import com.facebook.messenger.homebasesharing.HomebaseSharingOutgoingMessageObserver$Callback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HomebaseSharingCallback implements HomebaseSharingOutgoingMessageObserver$Callback {

    public final Function1 listener;

    public HomebaseSharingCallback(Function1 function1) {
        this.listener = function1;
    }

    /**
     * The conversation id, sender id and both attachment arrays must be non-null. Text, title and
     * content URL may be null. The three longs are, in order, message id, timestamp and server id,
     * so reordering arguments silently swaps them.
     */
    @Override
    public final void onMessageReady(String str, long j, String str2, String str3, long j2, String str4, long j3, String str5, HomebaseSharingMessageAttachment[] homebaseSharingMessageAttachmentArr, HomebaseSharingMessageAttachment[] homebaseSharingMessageAttachmentArr2) {
        Checks.checkNotNull(str);
        Checks.checkNotNullParam(str2);
        Checks.checkArrayNotNull(homebaseSharingMessageAttachmentArr);
        Checks.checkArrayParamNotNull(homebaseSharingMessageAttachmentArr2);
        final Function1 function1 = this.listener;
        // Both arrays are converted before the data object is filled, so a null content token
        // fails the call before the listener ever runs.
        final List list = toAttachmentList(homebaseSharingMessageAttachmentArr);
        final List list2 = toAttachmentList(homebaseSharingMessageAttachmentArr2);
        final HomebaseMessageData homebaseMessageData = new HomebaseMessageData();
        homebaseMessageData.conversationId = str;
        homebaseMessageData.messageId = j;
        homebaseMessageData.senderId = str2;
        homebaseMessageData.text = str3;
        homebaseMessageData.timestamp = j2;
        homebaseMessageData.title = str4;
        homebaseMessageData.serverId = j3;
        homebaseMessageData.contentUrl = str5;
        homebaseMessageData.attachments = list;
        homebaseMessageData.previewAttachments = list2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function1.invoke(homebaseMessageData);
    }

    /**
     * Presizes the list to the array length, so an empty array yields an empty list. Each output
     * keeps its input's position: for a two-element array, list index 0 holds the first
     * attachment's data.
     */
    public static final List toAttachmentList(HomebaseSharingMessageAttachment[] attachments) {
        ArrayList arrayList = CollectionFactory.newListWithCapacity(attachments.length);
        AttachmentData attachmentData;
        // appendAndNext adds the converted attachment to the list and returns the next index
        for (int i = 0; i < attachments.length; i = ContinuationHelper.appendAndNext(attachmentData, arrayList, i)) {
            HomebaseSharingMessageAttachment attachment = attachments[i];
            long pk = attachment.attachmentPk;
            int index = attachment.attachmentIndex;
            int type = attachment.attachmentType;
            String token = attachment.contentToken;
            String mimeType = attachment.mimeType;
            long fileSize = attachment.fileSize;
            // The content token must be non-null, while mimeType is copied even when null.
            Checks.checkValueNotNull(token);
            attachmentData = new AttachmentData();
            attachmentData.pk = pk;
            attachmentData.index = index;
            attachmentData.type = type;
            attachmentData.contentToken = token;
            attachmentData.mimeType = mimeType;
            attachmentData.fileSize = fileSize;
        }
        return arrayList;
    }
}
