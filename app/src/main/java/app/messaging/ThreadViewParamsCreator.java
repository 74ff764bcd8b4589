/*
 * Turns a parcel back into thread view parameters, dispatching on the type fixed at construction:
 * type 15 goes to readThreadViewParams and type 35 is read inline. readThreadViewParams fills a
 * new ThreadViewParams field by field, with readList for the two lists, so the parcel must sit at
 * the start of that object's data and ends just after its last field. Any other type throws
 * IllegalArgumentException from either method before anything is read.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.AiSummaryParams;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.messaging.threadview.params.ThreadAndMaybeMessage;
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.composer.audio.voicemail.VoicemailLoggingContext;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;

import common.DataSource;

import java.util.ArrayList;

/**
 * The Parcelable.Creator shared by the thread-view parcelables, picking the class by the index
 * given at construction: 15 rebuilds a ThreadViewParams and 35 a ThreadPreviewParams, reading the
 * values in the order their writeToParcel writes them.
 */
public final class ThreadViewParamsCreator implements Parcelable.Creator {
    public final int type;

    public ThreadViewParamsCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.type == 15) {
            return readThreadViewParams(parcel);
        }
        if (this.type == 35) {
            boolean showHeader = parcel.readInt() != 0;
            int position = parcel.readInt();
            String threadKey = parcel.readString();
            // The presence int guards the name. When it is 0 the result is null and no string is
            // read; any other value reads the name and looks it up with LoggerEntryPoint.valueOf.
            LoggerEntryPoint metadata = parcel.readInt() == 0 ? null : LoggerEntryPoint.valueOf(parcel.readString());
            // The constructor takes its arguments in reverse of the read order, metadata first and
            // showHeader last.
            return new ThreadPreviewParams(metadata, threadKey, position, showHeader);
        }
        throw new IllegalArgumentException("Unknown parcelable type " + this.type);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.type == 15) {
            return new ThreadViewParams[size];
        }
        if (this.type == 35) {
            return new ThreadPreviewParams[size];
        }
        throw new IllegalArgumentException("Unknown parcelable type " + this.type);
    }

    private static ThreadViewParams readThreadViewParams(Parcel parcel) {
        ClassLoader loader = ThreadViewParamsCreator.class.getClassLoader();
        ThreadViewParams params = new ThreadViewParams();
        // Each read consumes the next value, so this order must match the writer exactly. Swapping
        // two boolean reads silently exchanges those flags, while misaligning an int against a
        // long or a string corrupts every field after it.
        params.threadKey = (ThreadKey) parcel.readParcelable(loader);
        params.messagesInitParams = (ThreadViewMessagesInitParams) parcel.readParcelable(loader);
        // threadViewMode, channelType and dataSource come back through readSerializable, not
        // readParcelable.
        params.threadViewMode = (ThreadViewMode) parcel.readSerializable();
        params.navigationTrigger = (NavigationTrigger) parcel.readParcelable(loader);
        params.messageDeepLinkInfo = (MessageDeepLinkInfo) parcel.readParcelable(loader);
        // readValue returns the boxed Long or null directly, so this field needs no presence int,
        // unlike jumpToTimestamp and requestId.
        params.deepLinkTimestamp = (Long) parcel.readValue(loader);
        params.entryPoint = parcel.readInt();
        params.fromNotification = parcel.readInt() != 0;
        params.openKeyboard = parcel.readInt() != 0;
        params.openTimeMs = parcel.readLong();
        params.showComposer = parcel.readInt() != 0;
        params.hideHeader = parcel.readInt() != 0;
        params.previewMode = parcel.readInt() != 0;
        params.readOnly = parcel.readInt() != 0;
        params.aiSummaryParams = (AiSummaryParams) parcel.readParcelable(loader);
        params.aiSummaryTimeMs = parcel.readLong();
        params.channelType = (ChannelType) parcel.readSerializable();
        params.channelThread = parcel.readInt() != 0;
        params.channelId = parcel.readString();
        params.threadPreviewParams = (ThreadPreviewParams) parcel.readParcelable(loader);
        params.threadAndMaybeMessage = (ThreadAndMaybeMessage) parcel.readParcelable(loader);
        params.focusComposer = parcel.readInt() != 0;
        params.draftText = parcel.readString();
        params.draftMediaUri = parcel.readString();
        params.lastReadTimeMs = parcel.readLong();
        params.markRead = parcel.readInt() != 0;
        params.unreadCount = parcel.readInt();
        params.entrySurface = parcel.readString();
        params.entryTag = parcel.readString();
        params.referrer = parcel.readString();
        params.sessionId = parcel.readString();
        params.trackingCode = parcel.readString();
        params.sourceModule = parcel.readString();
        params.promotionId = parcel.readString();
        params.participantIds = readList(parcel, loader);
        params.attachments = readList(parcel, loader);
        params.interopThread = parcel.readInt() != 0;
        params.loggingTag = parcel.readString();
        params.showSummary = parcel.readInt() != 0;
        params.jumpToMessageId = parcel.readString();
        params.themeColor = parcel.readInt();
        params.navigationStartMs = parcel.readLong();
        params.threadOpenMs = parcel.readLong();
        params.hasVoicemail = parcel.readInt() != 0;
        params.voicemailLoggingContext = (VoicemailLoggingContext) parcel.readParcelable(loader);
        params.playVoicemail = parcel.readInt() != 0;
        params.secretConversation = parcel.readInt() != 0;
        params.communityThread = parcel.readInt() != 0;
        params.communityId = parcel.readString();
        params.scrollToBottom = parcel.readInt() != 0;
        params.fromSearch = parcel.readInt() != 0;
        params.searchResultIndex = parcel.readInt();
        params.showBanner = parcel.readInt() != 0;
        params.forwarded = parcel.readInt() != 0;
        params.sourceMessageId = parcel.readString();
        params.dataSource = (DataSource) parcel.readSerializable();
        // A presence int comes first: 0 gives null and reads no value, and anything else reads a
        // long (an int for scrollPosition). For example, the int 1 followed by the long 42 gives
        // 42L.
        params.jumpToTimestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        params.scrollPosition = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        params.trackingSessionId = parcel.readString();
        params.requestId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        params.clientMutationId = parcel.readString();
        params.externalUrl = parcel.readString();
        return params;
    }

    // writeList wrote -1 for a null list.
    private static ArrayList readList(Parcel parcel, ClassLoader loader) {
        // Any negative size, not only -1, gives null, while 0 gives an empty list.
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Each element goes through readValue with the same loader, so the list holds whatever
            // object types were written, not one fixed type.
            list.add(parcel.readValue(loader));
        }
        return list;
    }
}
