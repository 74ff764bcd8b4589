package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.delegating.DelegatingMigColorScheme;

/**
 * Parcelable.Creator of the delegating colour schemes; the index, fixed by each class's CREATOR,
 * picks the class. Index 2: DelegatingMigColorScheme, rebuilt around the one delegate scheme that
 * its writeToParcel wrote as a nested parcelable.
 */
public final class DelegatingColorSchemeCreator implements Parcelable.Creator {
    public final int index;

    public DelegatingColorSchemeCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.index) {
            case 2:
                return new DelegatingMigColorScheme(
                        (MigColorScheme) parcel.readParcelable(DelegatingMigColorScheme.class.getClassLoader()));
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 2:
                return new DelegatingMigColorScheme[size];
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }
}
