/*
 * Rebuilds saved-moment objects from a Parcel by reading fields strictly in sequence, so each read
 * must match the writer's order and type. createFromParcel dispatches on kind; SavedMoment reads
 * its images and participants inline through the same helpers used for kinds 92 and 93, each list
 * preceded by its int count. newArray gives a typed array for the four known kinds and a plain
 * Object array for any other.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.photobucket.data.MomentImage;
import com.facebook.messaging.photobucket.data.MomentParticipant;
import com.facebook.messaging.photobucket.data.MomentViewerItem;
import com.facebook.messaging.photobucket.data.SavedMoment;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable.Creator of the saved-moments models: kind, the number a class registers its CREATOR
 * under (92 MomentImage, 93 MomentParticipant, 94 MomentViewerItem, 95 SavedMoment), selects the
 * class it reads back, in the order that class's writeToParcel wrote it.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; a kind outside 92 to 95 makes createFromParcel throw, while newArray
     * still returns an Object array.
     */
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 92:
                return readImage(parcel);
            case 93:
                return readParticipant(parcel);
            case 94:
                return new MomentViewerItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 95: {
                String linkHash = parcel.readString();
                String title = parcel.readString();
                String summary = parcel.readString();
                String description = parcel.readString();
                String ownerName = parcel.readString();
                int imageCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // zero yields an empty list and no image reads.
                List images = new ArrayList(imageCount);
                for (int i = 0; i < imageCount; i++) {
                    images.add(readImage(parcel));
                }
                // Flags travel as ints, and any nonzero value reads as true.
                boolean isPinned = parcel.readInt() != 0;
                String caption = parcel.readString();
                String location = parcel.readString();
                int participantCount = parcel.readInt();
                List participants = new ArrayList(participantCount);
                for (int i = 0; i < participantCount; i++) {
                    participants.add(readParticipant(parcel));
                }
                boolean isExpired = parcel.readInt() != 0;
                boolean isOwner = parcel.readInt() != 0;
                // A presence int comes first: 0 means no long follows and the time is null;
                // otherwise the next long is the value.
                Long savedTimeMs = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // The constructor's argument order differs from the read order (savedTimeMs first,
                // caption and location before the lists), so the two cannot be matched up by
                // position.
                return new SavedMoment(savedTimeMs, linkHash, title, summary, description, ownerName, caption, location,
                        images, participants, isPinned, isExpired, isOwner);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    private static MomentImage readImage(Parcel parcel) {
        String uri = parcel.readString();
        String previewUri = parcel.readString();
        String mimeType = parcel.readString();
        String altText = parcel.readString();
        String thumbnailUri = parcel.readString();
        String sourceId = parcel.readString();
        int width = parcel.readInt();
        int height = parcel.readInt();
        boolean isVideo = parcel.readInt() != 0;
        return new MomentImage(uri, previewUri, mimeType, altText, thumbnailUri, sourceId, width, height, isVideo);
    }

    /** The source travels as its name: VIA_LINK is 1, FROM_THREAD 2, DIRECTLY_ADDED 0. */
    private static MomentParticipant readParticipant(Parcel parcel) {
        String userId = parcel.readString();
        String displayName = parcel.readString();
        String avatarUrl = parcel.readString();
        // A zero presence flag leaves source null and reads no name; after a nonzero flag, a null
        // or unknown name maps to 0, the same as DIRECTLY_ADDED, and for example flag 1 followed
        // by "FROM_THREAD" gives 2.
        Integer source = null;
        if (parcel.readInt() != 0) {
            String name = parcel.readString();
            source = Integer.valueOf("VIA_LINK".equals(name) ? 1 : "FROM_THREAD".equals(name) ? 2 : 0);
        }
        boolean isActive = parcel.readInt() != 0;
        return new MomentParticipant(source, userId, displayName, avatarUrl, isActive);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 92:
                return new MomentImage[size];
            case 93:
                return new MomentParticipant[size];
            case 94:
                return new MomentViewerItem[size];
            case 95:
                return new SavedMoment[size];
            default:
                return new Object[size];
        }
    }
}
