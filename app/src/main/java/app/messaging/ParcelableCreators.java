package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.inbox.jewel.fbcontextsnippet.model.JewelFbContextSnippetData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.rollcall.model.RollCallArgs;
import com.facebook.presence.note.models.ParcelableNoteWithUserListWrapper;
import com.facebook.presence.note.models.shared.MentionData;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by several parcelable classes: kind, the number a class registers its
 * CREATOR under, selects the class it reads back, in the order that class's writeToParcel wrote
 * it. Kind 11: JewelFbContextSnippetData; kind 22: RollCallArgs; kind 80:
 * ParcelableNoteWithUserListWrapper; kind 81: MentionData. Kinds whose classes have no case here
 * yet fail.
 */
public final class ParcelableCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreators(int kind) {
        this.kind = kind;
    }

    public static ParcelableCreators get(int kind) {
        return new ParcelableCreators(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (kind) {
            case 11: {
                // The parcel holds isUnread after thumbnailUrl; the constructor takes it after timestamp.
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String category = parcel.readString();
                String imageUrl = parcel.readString();
                String linkUrl = parcel.readString();
                String thumbnailUrl = parcel.readString();
                boolean isUnread = parcel.readInt() != 0;
                String badgeText = parcel.readString();
                String messageText = parcel.readString();
                String contextText = parcel.readString();
                long timestamp = parcel.readLong();
                boolean isEnabled = parcel.readInt() != 0;
                return new JewelFbContextSnippetData(title, subtitle, category, imageUrl, linkUrl, thumbnailUrl, badgeText, messageText, contextText, timestamp, isUnread, isEnabled);
            }
            case 22: {
                // Read in the order RollCallArgs.writeToParcel wrote them: title, subtitle, threadKey.
                RollCallArgs args = new RollCallArgs();
                args.title = parcel.readString();
                args.subtitle = parcel.readString();
                args.threadKey = (ThreadKey) parcel.readParcelable(ThreadKey.class.getClassLoader());
                return args;
            }
            case 80: {
                // The list's size, then each user as a parcelable (writeToParcel's order).
                int size = parcel.readInt();
                ArrayList users = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    users.add(parcel.readParcelable(ParcelableNoteWithUserListWrapper.class.getClassLoader()));
                }
                ParcelableNoteWithUserListWrapper wrapper = new ParcelableNoteWithUserListWrapper();
                wrapper.users = users;
                return wrapper;
            }
            case 81: {
                // The user id, the mentioned text, then the offset (writeToParcel's order).
                String userIdString = parcel.readString();
                String mentionedText = parcel.readString();
                return new MentionData(userIdString, mentionedText, parcel.readInt());
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new JewelFbContextSnippetData[size];
            case 22:
                return new RollCallArgs[size];
            case 80:
                return new ParcelableNoteWithUserListWrapper[size];
            case 81:
                return new MentionData[size];
            default:
                return new Object[size];
        }
    }
}
