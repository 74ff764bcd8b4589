/*
 * Describes a linked device by type, name, UUID and stable-id bytes. toString lists all four
 * fields in data-class style.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;
import java.util.UUID;

public final class LinkedDeviceMetadata extends DataClassSuper {
    public int deviceType;
    public String deviceName;
    public UUID deviceUuid;
    public byte[] deviceStableId;

    @Override
    public String toString() {
        String name = this.deviceName;
        int type = this.deviceType;
        UUID uuid = this.deviceUuid;
        // Arrays.toString prints the stable-id bytes as values, for example [1, 2], instead of the
        // array reference. The UUID appears under the label deviceUUID.
        return MiscUtils.appendPair(", deviceStableId=", Arrays.toString(this.deviceStableId),
                CollectionFactory.newBuilderWithValue("LinkedDeviceMetadata(deviceName=", name).append(", deviceType=").append(type)
                .append(", deviceUUID=").append(uuid));
    }

    public LinkedDeviceMetadata() {
        super(0);
    }
}
