/*
 * Record for one known device: its identifier, type, product registry, user data strings, paired
 * state, presence flag, custom name, custom device info and revision. Identity is defined only by
 * identifier and type, and equals and hashCode both use just those two fields. writeToParcel
 * writes all nine fields in a fixed order that any reader must follow. fieldSerializers holds one
 * lazily built serializer slot per field for the kotlinx serializer.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import common.FlagFactory;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.ResultCodes;
import common.StringBuilders;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.pairingmanager.api.SimplePairedStateData;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceRecord implements Parcelable {
    public static final DeviceRecord$Companion Companion = new DeviceRecord$Companion(0);
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator2.create(40);
    /**
     * Has nine slots, one for each of the nine instance fields; a null slot means that field has
     * no dedicated serializer.
     */
    public static final LazyValue4[] fieldSerializers;
    public int revision;
    public int type;
    public SimplePairedStateData pairedStateData;
    public CustomDeviceInfo customDeviceInfo;
    public String customName;
    public String identifier;
    public String productRegistry;
    public List userData;
    public boolean observingPresence;

    // Lazily created serializers per field; only fields 3, 4 and 7 need one.
    static {
        LazyValue4[] serializers = new LazyValue4[9];
        serializers[0] = null;
        serializers[1] = null;
        serializers[2] = null;
        Integer mode = LazyMode.DEFAULT_MODE;
        serializers[3] = FlagFactory.createLazy(mode, 86);
        serializers[4] = LazyFactory2.create(mode, new ResultCodes(50));
        serializers[5] = null;
        serializers[6] = null;
        serializers[7] = FlagFactory.createLazy(mode, 87);
        serializers[8] = null;
        fieldSerializers = serializers;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        // sameClass rejects subclasses as well as null, so only another DeviceRecord can be equal.
        if (obj != null && StringFormatter3.sameClass(this, obj)) {
            DeviceRecord record = (DeviceRecord) obj;
            // Name, revision, user data and the other fields are ignored, so two records that
            // differ only in customName or revision are equal.
            if (Preconditions2.areEqual(this.identifier, record.identifier) && this.type == record.type) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. For example, an identifier hash of 100 and a type of
        // 2 give 102.
        return CoroutineUtils.hashNullable(this.identifier) + this.type;
    }

    @Override
    public String toString() {
        String str = this.identifier;
        String str2 = this.productRegistry;
        int i = this.type;
        List list = this.userData;
        SimplePairedStateData simplePairedStateData = this.pairedStateData;
        boolean z = this.observingPresence;
        String str3 = this.customName;
        CustomDeviceInfo customDeviceInfo = this.customDeviceInfo;
        int i2 = this.revision;
        StringBuilder m = CollectionFactory.newStringBuilder("DeviceRecord(identifier=", str);
        StringBuilders.appendField(m, str2);
        m.append(", type=");
        m.append(i);
        m.append(", userData=");
        m.append(list);
        m.append(", pairedStateData=");
        m.append(simplePairedStateData);
        m.append(", observingPresence=");
        m.append(z);
        m.append(", customName=");
        m.append(str3);
        m.append(", customDeviceInfo=");
        m.append(customDeviceInfo);
        return BundleReader.appendIntField(", productRegistry=", m, i2);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        parcel.writeString(this.identifier);
        parcel.writeString(this.productRegistry);
        parcel.writeInt(this.type);
        // writeStringList writes the elements as strings, so the list is expected to hold only
        // String values.
        parcel.writeStringList(this.userData);
        // The caller's flags are passed on to the nested Parcelable fields.
        parcel.writeParcelable(this.pairedStateData, i);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.observingPresence ? 1 : 0);
        parcel.writeString(this.customName);
        parcel.writeParcelable(this.customDeviceInfo, i);
        // revision is written last, so a reader takes it after customDeviceInfo.
        parcel.writeInt(this.revision);
    }
}
