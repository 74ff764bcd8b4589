package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.smartcapture.resources.stringoverride.garvoria.GarvoriaStringOverrideFactory;

import java.util.HashMap;

/**
 * Parcelable.Creator for the string override factories; the index, fixed by each class's CREATOR,
 * picks the class. Index 0: GarvoriaStringOverrideFactory, whose overrides map is written as is.
 */
public final class OverrideFactoryCreator implements Parcelable.Creator {
    public final int index;

    public OverrideFactoryCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        if (this.index == 0) {
            GarvoriaStringOverrideFactory factory = new GarvoriaStringOverrideFactory();
            HashMap overrides = new HashMap();
            parcel.readMap(overrides, GarvoriaStringOverrideFactory.class.getClassLoader());
            factory.overrides = overrides;
            return factory;
        }
        throw new IllegalStateException("unknown parcelable index " + this.index);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.index == 0) {
            return new GarvoriaStringOverrideFactory[size];
        }
        throw new IllegalStateException("unknown parcelable index " + this.index);
    }
}
