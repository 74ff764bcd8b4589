package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$CreateList;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$EditList;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$SetUpCloseFriends;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerFocusOnLoad;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerShouldFocusOnLoadMetadata;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;

/**
 * Parcelable.Creator shared by the thread view's parcelable keys and metadata: kind, the number a
 * class registers its CREATOR under, selects the class it reads back, in the order that class's
 * writeToParcel wrote it. Kinds whose classes have no case here yet (their classes wait for other
 * types; some kinds, such as 20-22, are named by two families of classes) fail.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    public static ParcelCreatorFactory create(int kind) {
        return new ParcelCreatorFactory(kind);
    }

    public static ParcelCreatorFactory of(int kind) {
        return new ParcelCreatorFactory(kind);
    }

    public static ParcelCreatorFactory creatorFor(int kind) {
        return new ParcelCreatorFactory(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 38:
                // ComposerShouldFocusOnLoadMetadata writes only its ComposerFocusOnLoad.
                return new ComposerShouldFocusOnLoadMetadata(readFocusOnLoad(parcel));
            case 63:
                return readFocusOnLoad(parcel);
            case 6: {
                // MsgrQuicksnapAudienceOption writes id, type (by name), label, subtitle, status
                // (a 0/1 presence flag, then the value), then the audiences' count and each one.
                String id = parcel.readString();
                AudienceKind type = AudienceKind.valueOf(parcel.readString());
                String label = parcel.readString();
                String subtitle = parcel.readString();
                Integer status = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                int count = parcel.readInt();
                ArrayList audiences = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    audiences.add(parcel.readParcelable(MsgrQuicksnapAudienceOption.class.getClassLoader()));
                }
                return new MsgrQuicksnapAudienceOption(type, status, id, label, subtitle, audiences);
            }
            case 7:
                // CreateList writes a single marker int and has no state: every instance is equal.
                parcel.readInt();
                return MsgrQuicksnapListEditorRequest$CreateList.INSTANCE;
            case 8: {
                // EditList writes only its audience option.
                MsgrQuicksnapListEditorRequest$EditList editList = new MsgrQuicksnapListEditorRequest$EditList();
                editList.audienceOption = (MsgrQuicksnapAudienceOption) parcel.readParcelable(MsgrQuicksnapAudienceOption.class.getClassLoader());
                return editList;
            }
            case 9: {
                // SetUpCloseFriends writes enabled as 1 or 0.
                MsgrQuicksnapListEditorRequest$SetUpCloseFriends setUp = new MsgrQuicksnapListEditorRequest$SetUpCloseFriends();
                setUp.enabled = parcel.readInt() != 0;
                return setUp;
            }
            case 39: {
                // MailboxThreadSourceKey writes its thread key before its surface key.
                ThreadKey threadKey = (ThreadKey) parcel.readParcelable(ThreadKey.class.getClassLoader());
                SurfaceKey surfaceKey = (SurfaceKey) parcel.readParcelable(SurfaceKey.class.getClassLoader());
                return new MailboxThreadSourceKey(threadKey, surfaceKey);
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new MsgrQuicksnapAudienceOption[size];
            case 7:
                return new MsgrQuicksnapListEditorRequest$CreateList[size];
            case 8:
                return new MsgrQuicksnapListEditorRequest$EditList[size];
            case 9:
                return new MsgrQuicksnapListEditorRequest$SetUpCloseFriends[size];
            case 38:
                return new ComposerShouldFocusOnLoadMetadata[size];
            case 39:
                return new MailboxThreadSourceKey[size];
            case 63:
                return new ComposerFocusOnLoad[size];
            default:
                return new Object[size];
        }
    }

    /** A ComposerFocusOnLoad is its index in ALL_VALUES; an index past them gives EXPAND_TEXT. */
    private static ComposerFocusOnLoad readFocusOnLoad(Parcel parcel) {
        int index = parcel.readInt();
        return index >= 0 && index < ComposerFocusOnLoad.ALL_VALUES.size()
                ? ComposerFocusOnLoad.ALL_VALUES.get(index) : ComposerFocusOnLoad.EXPAND_TEXT;
    }
}
