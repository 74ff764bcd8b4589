package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.search.capsection.CapSectionParam;

/**
 * Parcelable.Creator shared by the search params: kind, the number a class registers its CREATOR
 * under, selects the class it reads back, in the order that class's writeToParcel wrote it. Kinds
 * whose classes have no case here yet fail.
 */
public final class SearchParcelCreators implements Parcelable.Creator {
    public final int kind;

    public SearchParcelCreators(int kind) {
        this.kind = kind;
    }

    public static SearchParcelCreators forIndex(int kind) {
        return new SearchParcelCreators(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 9: {
                CapSectionParam param = new CapSectionParam();
                param.sectionType = parcel.readInt();
                param.maxResults = parcel.readInt();
                param.queryText = parcel.readString();
                param.threadKey = parcel.readString();
                param.sectionTitle = parcel.readString();
                param.showHeader = parcel.readInt() != 0;
                param.isExpanded = parcel.readInt() != 0;
                param.showMore = parcel.readInt() != 0;
                param.isLoading = parcel.readInt() != 0;
                param.sortOrder = parcel.readInt();
                param.sessionId = parcel.readString();
                return param;
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new CapSectionParam[size];
            default:
                return new Object[size];
        }
    }
}
