/*
 * Defines a read-receipt message holding two strings, participantFbid_ (1) and
 * watermarkTimestampMs_ (2), on the ProtoParser2 base. DEFAULT_INSTANCE is created and registered
 * during class initialization and then serves newBuilder, parseFrom and several dynamicMethod
 * codes. The parser is created lazily once and is shared after that.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;
import app.messaging.ReadReceiptProtoBuilder;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$ReadReceiptFragment extends ProtoParser2 implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final int PARTICIPANT_FBID_FIELD_NUMBER = 1;
    public static final int WATERMARK_TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static final AppThreadModelFragmentProto$ReadReceiptFragment DEFAULT_INSTANCE;
    public int bitField0_;
    public String participantFbid_ = "";
    /**
     * The watermark time is kept as a String defaulting to "", so comparing or ordering receipts
     * by time needs an explicit parse.
     */
    public String watermarkTimestampMs_ = "";

    static {
        AppThreadModelFragmentProto$ReadReceiptFragment appThreadModelFragmentProto$ReadReceiptFragment = new AppThreadModelFragmentProto$ReadReceiptFragment();
        DEFAULT_INSTANCE = appThreadModelFragmentProto$ReadReceiptFragment;
        ProtoParser2.registerDefaultInstance(appThreadModelFragmentProto$ReadReceiptFragment, AppThreadModelFragmentProto$ReadReceiptFragment.class);
    }

    public static ReadReceiptProtoBuilder newBuilder() {
        // The cast to ReadReceiptProtoBuilder throws ClassCastException if createBuilder returns
        // another type.
        return (ReadReceiptProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppThreadModelFragmentProto$ReadReceiptFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$ReadReceiptFragment) ProtoParser2.parseMessage(DEFAULT_INSTANCE, byteBuffer);
    }

    // Dispatches on the operation code requested by the base message class.
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object argument) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow bitField0_ in field-number order: participantFbid_ for 1,
                // watermarkTimestampMs_ for 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "participantFbid_", "watermarkTimestampMs_"});
            case 3:
                // The new message has both strings at "" and bitField0_ at 0.
                return new AppThreadModelFragmentProto$ReadReceiptFragment();
            case 4:
                return new ReadReceiptProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; only a null value takes the class
                // lock and rechecks, so a single ProtoParser is created and published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$ReadReceiptFragment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code other than 0 to 6 throws the exception built by
                // CollectionFactory.newInvalidCaseException; a null code fails earlier at
                // intValue().
                throw CollectionFactory.newInvalidCaseException();
        }
    }
}
