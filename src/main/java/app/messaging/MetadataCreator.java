/*
 * Rebuilds parcelled metadata objects and allocates typed arrays of them, with one creator
 * instance per kind number. The constructor fixes the kind, and both createFromParcel and newArray
 * switch on it, so the two methods must list the same kinds: 20 and 73 through 78. A Parcel is
 * read by position, so each case must read fields in the same order and width as they were
 * written; one skipped or extra read shifts every later field.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.tray.model.metadata.aidigest.TrayListItemMetaAiDigestMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.GenAIPromptContextMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.MetaAiE2eeEntrypointMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.MetaAiModeMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.PSIQueryDataMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.RequestOriginMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.ResolvedToolCallMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable.Creator shared by the tray and send metadata; the kind, fixed by each class's
 * CREATOR, picks the class. Each case reads back what that class's writeToParcel writes.
 */
public final class MetadataCreator implements Parcelable.Creator {
    /**
     * Any value other than 20 or 73 to 78 is accepted here, but it makes both methods throw
     * IllegalStateException when first called.
     */
    public final int kind;

    public MetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.kind) {
            case 20: {
                TrayListItemMetaAiDigestMetadata metadata = new TrayListItemMetaAiDigestMetadata();
                // The value's class is resolved with this class's loader, and the result is cast
                // without a check, so a value of another type throws ClassCastException.
                metadata.digestAnTrayPog = (ProcessedMetadata) parcel.readValue(MetadataCreator.class.getClassLoader());
                return metadata;
            }
            case 73: {
                String promptId = parcel.readString();
                // A leading int flags presence: 0 gives null and no second int is read, while any
                // other value is followed by the int itself. For example, the ints 1 then 5 give
                // 5, and a lone 0 gives null.
                Integer promptType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String promptText = parcel.readString();
                String locale = parcel.readString();
                String model = parcel.readString();
                String requestId = parcel.readString();
                String conversationId = parcel.readString();
                String userId = parcel.readString();
                String sourceName = parcel.readString();
                List tags = parcel.createStringArrayList();
                List contextIds = parcel.createStringArrayList();
                // This uses the same presence flag, followed by an int where any nonzero value
                // means true. The ints 1 then 0 give false.
                Boolean isFollowUp = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The constructor takes isFollowUp and promptType first, so its argument order
                // differs from the read order above.
                return new GenAIPromptContextMetadata(isFollowUp, promptType, promptId, promptText, locale, model, requestId, conversationId, userId, sourceName, tags, contextIds);
            }
            case 74:
                return new MetaAiE2eeEntrypointMetadata(parcel.readString());
            case 75:
                return new MetaAiModeMetadata(parcel.readLong());
            case 76: {
                PSIQueryDataMetadata metadata = new PSIQueryDataMetadata();
                // With a zero flag, no size is read and items is left unassigned.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    List items = new ArrayList(size);
                    for (int i = 0; i < size; i++) {
                        items.add(parcel.readParcelable(MetadataCreator.class.getClassLoader()));
                    }
                    metadata.items = items;
                }
                metadata.query = parcel.readString();
                metadata.queryType = parcel.readString();
                // The flag here is an int, but the value after it is a long.
                metadata.queryTimestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                metadata.sessionId = parcel.readString();
                metadata.source = parcel.readString();
                return metadata;
            }
            case 77: {
                RequestOriginMetadata metadata = new RequestOriginMetadata();
                metadata.origin = parcel.readString();
                return metadata;
            }
            case 78: {
                ResolvedToolCallMetadata metadata = new ResolvedToolCallMetadata();
                metadata.toolCallId = parcel.readString();
                return metadata;
            }
            default:
                throw new IllegalStateException("unknown metadata kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The returned array is typed to the same kind's class. A negative size throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 20:
                return new TrayListItemMetaAiDigestMetadata[size];
            case 73:
                return new GenAIPromptContextMetadata[size];
            case 74:
                return new MetaAiE2eeEntrypointMetadata[size];
            case 75:
                return new MetaAiModeMetadata[size];
            case 76:
                return new PSIQueryDataMetadata[size];
            case 77:
                return new RequestOriginMetadata[size];
            case 78:
                return new ResolvedToolCallMetadata[size];
            default:
                throw new IllegalStateException("unknown metadata kind " + this.kind);
        }
    }
}
