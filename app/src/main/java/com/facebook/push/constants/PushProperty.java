/*
 * Carries one push's properties across a Parcel. The parcel holds no field names, so writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order. The nullable boxed
 * fields go through writeValue and readValue, which keep null. The source travels as its enum name
 * and the boolean as an int. A field added to the constructor needs a write and a read at the same
 * position on both sides.
 */
package com.facebook.push.constants;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.PushSource;

/**
 * The properties of one received push: where it came from, its priority, the thread, push,
 * message and sender ids read from its payload ("params"), the logging ids (delivery, notification,
 * message trace, message type, unified notification type, push infra), the serialized push infra
 * metadata, the flow's instance key, and its arrival time, notification time and content length.
 * Notifications carry it as a Parcelable.
 */
public final class PushProperty implements Parcelable {
    public static final Parcelable.Creator<PushProperty> CREATOR = new Parcelable.Creator<PushProperty>() {
        @Override
        public PushProperty createFromParcel(Parcel parcel) {
            String source = parcel.readString();
            // A null name stands for a null source, and a name that PushSource does not have makes
            // valueOf throw IllegalArgumentException. The twelve readString calls fill the twelve
            // string parameters in constructor order, from pushId to pushInfraMetadata.
            return new PushProperty(source == null ? null : PushSource.valueOf(source),
                    (Integer) parcel.readValue(Integer.class.getClassLoader()),
                    (Integer) parcel.readValue(Integer.class.getClassLoader()),
                    (Long) parcel.readValue(Long.class.getClassLoader()),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readLong(),
                    parcel.readInt() != 0);
        }

        @Override
        public PushProperty[] newArray(int size) {
            // Used by the Parcelable machinery to make typed arrays; every slot starts as null.
            return new PushProperty[size];
        }
    };

    public final PushSource pushSource;
    public final Integer priority;
    public final Integer priorityDiff;
    public final Long threadId;
    public final String pushId;
    public final String messageId;
    public final String type;
    public final String senderId;
    public final String clientId;
    public final String deliveryId;
    public final String notifId;
    public final String mtrId;
    public final String messageTypeId;
    public final String notifType;
    public final String pushInfraNotifId;
    public final String pushInfraMetadata;
    public final int instanceKey;
    public final long arrivalTime;
    public final long notifTime;
    public final long contentLength;
    public final boolean loggedOutPush;

    /**
     * Stores each argument as given, with no checks or defaults, so the boxed and string fields
     * may be null.
     */
    public PushProperty(PushSource pushSource, Integer priority, Integer priorityDiff, Long threadId, String pushId, String messageId, String type, String senderId, String clientId, String deliveryId, String notifId, String mtrId, String messageTypeId, String notifType, String pushInfraNotifId, String pushInfraMetadata, int instanceKey, long arrivalTime, long notifTime, long contentLength, boolean loggedOutPush) {
        this.pushSource = pushSource;
        this.priority = priority;
        this.priorityDiff = priorityDiff;
        this.threadId = threadId;
        this.pushId = pushId;
        this.messageId = messageId;
        this.type = type;
        this.senderId = senderId;
        this.clientId = clientId;
        this.deliveryId = deliveryId;
        this.notifId = notifId;
        this.mtrId = mtrId;
        this.messageTypeId = messageTypeId;
        this.notifType = notifType;
        this.pushInfraNotifId = pushInfraNotifId;
        this.pushInfraMetadata = pushInfraMetadata;
        this.instanceKey = instanceKey;
        this.arrivalTime = arrivalTime;
        this.notifTime = notifTime;
        this.contentLength = contentLength;
        this.loggedOutPush = loggedOutPush;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The enum is written by its name, so the reader looks the constant up by name with
        // valueOf.
        parcel.writeString(this.pushSource == null ? null : this.pushSource.name());
        // writeValue records a type marker and allows null, which a primitive write could not.
        // readValue with the matching class loader restores the Integer or Long.
        parcel.writeValue(this.priority);
        parcel.writeValue(this.priorityDiff);
        parcel.writeValue(this.threadId);
        parcel.writeString(this.pushId);
        parcel.writeString(this.messageId);
        parcel.writeString(this.type);
        parcel.writeString(this.senderId);
        parcel.writeString(this.clientId);
        parcel.writeString(this.deliveryId);
        parcel.writeString(this.notifId);
        parcel.writeString(this.mtrId);
        parcel.writeString(this.messageTypeId);
        parcel.writeString(this.notifType);
        parcel.writeString(this.pushInfraNotifId);
        parcel.writeString(this.pushInfraMetadata);
        // These primitives always have a value, so they are written directly and read back with
        // readInt and readLong in the same order.
        parcel.writeInt(this.instanceKey);
        parcel.writeLong(this.arrivalTime);
        parcel.writeLong(this.notifTime);
        parcel.writeLong(this.contentLength);
        // Written as 1 or 0, and the reader takes any nonzero int as true.
        parcel.writeInt(this.loggedOutPush ? 1 : 0);
    }
}
