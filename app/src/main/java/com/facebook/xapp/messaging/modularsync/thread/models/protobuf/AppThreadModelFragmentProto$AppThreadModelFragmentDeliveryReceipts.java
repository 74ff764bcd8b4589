/*
 * One delivery receipt: a participant id and a watermark timestamp in milliseconds, both held as
 * strings. The thread fragment's layout names this class as the element type of its
 * deliveryReceipts_ list. Builders and parsing start from the statically registered
 * DEFAULT_INSTANCE, and dynamicMethod serves the field layout, new instances, builders and a
 * lazily shared parser by integer code.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.DeliveryReceiptsBuilder;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Initialised inline, ahead of the static block, so the registration below never sees null.
     */
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts();
    public static volatile Parser PARSER;
    public int bitField0_;
    public String participantFbid_ = "";
    /**
     * Kept as a string rather than a long, like the timestamps in the thread fragment, and it
     * starts empty.
     */
    public String watermarkTimestampMs_ = "";
    /**
     * Numbers 1 and 2 match the order of participantFbid_ and watermarkTimestampMs_ in the layout
     * array returned for code 2.
     */
    public static final int PARTICIPANT_FBID_FIELD_NUMBER = 1;
    public static final int WATERMARK_TIMESTAMP_MS_FIELD_NUMBER = 2;

    public AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts() {
    }

    public static DeliveryReceiptsBuilder newBuilder() {
        return (DeliveryReceiptsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Decodes through ProtoParser2.parseFromInstance, with DEFAULT_INSTANCE deciding which type to
     * build.
     */
    public static AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts) ProtoParser2.parseFromInstance(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public Object dynamicMethod(Integer num, Object obj) {
        Parser parser;
        Parser parser2;
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "participantFbid_", "watermarkTimestampMs_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts();
            case 4:
                return new DeliveryReceiptsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads without the lock first; if the value is null, it rechecks under the class
                // lock so concurrent first callers share one ProtoParser.
                parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts.class) {
                        parser = PARSER;
                        if (parser == null) {
                            fieldInfo = ProtoParser.FIELD_INFO;
                            parser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            return parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                throw CollectionFactory.createUnsupportedOperation();
        }
    }

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts.class);
    }
}
