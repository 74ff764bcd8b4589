/*
 * Describes a device reached by address and four integer ports. equals and hashCode cover the same
 * five fields, which keeps the two consistent. writeToParcel writes address, port, controlPort,
 * dataPort and wifiPort in that fixed order, and anything reading the parcel must take them in the
 * same order. The kotlinx serializer is reached through Companion.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable
public final class CustomDeviceInfo$WiredDevice extends CustomDeviceInfo {
    public static final CustomDeviceInfo$WiredDevice$Companion Companion = new CustomDeviceInfo$WiredDevice$Companion(0);
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator2.forKind(39);
    public int controlPort;
    public int dataPort;
    public int port;
    public int wifiPort;
    public String address;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts exactly this class and rejects null.
        if (!(obj instanceof CustomDeviceInfo$WiredDevice)) {
            return false;
        }
        CustomDeviceInfo$WiredDevice customDeviceInfo$WiredDevice = (CustomDeviceInfo$WiredDevice) obj;
        return Preconditions2.areEqual(this.address, customDeviceInfo$WiredDevice.address) && this.port == customDeviceInfo$WiredDevice.port && this.controlPort == customDeviceInfo$WiredDevice.controlPort && this.dataPort == customDeviceInfo$WiredDevice.dataPort && this.wifiPort == customDeviceInfo$WiredDevice.wifiPort;
    }

    @Override
    public int hashCode() {
        // The address hash and port are added before the first multiply. For example, with an
        // address hash of 10 and ports 1, 2, 3 and 4, the result is ((11*31+2)*31+3)*31+4 =
        // 329720. Large values wrap around in int arithmetic.
        return (((CoroutineUtils.hashNullable(this.address) + this.port) * 31 + this.controlPort) * 31 + this.dataPort) * 31 + this.wifiPort;
    }

    @Override
    public String toString() {
        StringBuilder newStringBuilder = CollectionFactory.newStringBuilder("WiredDevice(address=", this.address);
        newStringBuilder.append(", port=");
        newStringBuilder.append(this.port);
        newStringBuilder.append("");
        newStringBuilder.append(this.controlPort);
        newStringBuilder.append("");
        newStringBuilder.append(this.dataPort);
        // BundleReader.appendIntField adds the wifiPort label and value, and its result is the
        // returned text.
        return BundleReader.appendIntField(", wifiPort=", newStringBuilder, this.wifiPort);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // Writes happen in field order, so adding or reordering a field here means changing the
        // reader to match.
        parcel.writeString(this.address);
        parcel.writeInt(this.port);
        parcel.writeInt(this.controlPort);
        parcel.writeInt(this.dataPort);
        parcel.writeInt(this.wifiPort);
    }

    public CustomDeviceInfo$WiredDevice() {
        super(0);
    }
}
