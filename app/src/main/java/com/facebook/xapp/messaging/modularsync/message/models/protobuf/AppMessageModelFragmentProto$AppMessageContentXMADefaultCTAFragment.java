/*
 * Holds a default XMA CTA as a lite protocol buffer message made of six string fields: an action
 * content blob, an action URL, a CTA type, a native URL, a target id and a title. A default
 * instance is made and registered when the class loads. The static factories build on that
 * instance. dynamicMethod answers numbered requests with metadata, new instances, builders, the
 * default instance or a lazily made shared parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import proto.XMADefaultCTABuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Field numbers 1 to 6 follow the alphabetical order of the field names.
     */
    public static final int ACTION_CONTENT_BLOB_FIELD_NUMBER = 1;
    public static final int ACTION_URL_FIELD_NUMBER = 2;
    public static final int CTA_TYPE_FIELD_NUMBER = 3;
    public static final int NATIVE_URL_FIELD_NUMBER = 4;
    public static final int TARGET_ID_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 6;
    public static final AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String actionContentBlob_ = "";
    public String actionUrl_ = "";
    /**
     * The only non-string field, and the first entry of the metadata array below.
     */
    public int bitField0_;
    public String ctaType_ = "";
    public String nativeUrl_ = "";
    public String targetId_ = "";
    public String title_ = "";

    static {
        // Runs at class initialization, so DEFAULT_INSTANCE is already set when newBuilder,
        // parseFrom or dynamicMethod first reads it.
        AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment appMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment = new AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment, AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment.class);
    }

    /**
     * Gets a builder from the default instance and casts it; case 4 below is where this class
     * creates an XMADefaultCTABuilder.
     */
    public static XMADefaultCTABuilder newBuilder() {
        return (XMADefaultCTABuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Uses the default instance as the prototype for ProtoParser2.parseFromBuffer and casts the
     * decoded message back to this class.
     */
    public static AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, buffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seven entries: the bit field at index 0, then indexes 1 to 6, one per field
                // number, in order.
                Object[] objArr = new Object[7];
                objArr[0] = "bitField0_";
                objArr[1] = "actionContentBlob_";
                objArr[2] = "actionUrl_";
                objArr[3] = "";
                objArr[4] = "nativeUrl_";
                objArr[5] = "targetId_";
                objArr[6] = "title_";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment();
            case 4:
                return new XMADefaultCTABuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object: the recheck inside the lock keeps a
                // second thread from replacing a parser that was just published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // read for its side effect of initializing the defaults
                            FieldInfo context = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any request number other than 0 to 6 throws the exception from
                // CollectionFactory.createUnsupported().
                throw CollectionFactory.createUnsupported();
        }
    }
}
