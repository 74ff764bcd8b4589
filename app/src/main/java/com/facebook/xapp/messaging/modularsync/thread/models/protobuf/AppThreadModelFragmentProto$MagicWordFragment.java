/*
 * Models a message of four string values, magicWord_, emoji_, timestampMs_ and selectionType_,
 * with a bitField0_ word, on the ProtoParser2 base. DEFAULT_INSTANCE, built in the static block,
 * is the template that newBuilder, parseFrom and the lazily made ProtoParser start from.
 * dynamicMethod dispatches on an integer selector to hand out that instance, new instances, a
 * MagicWordFragmentBuilder, the parser or a RawMessageInfo.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MagicWordFragmentBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$MagicWordFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final AppThreadModelFragmentProto$MagicWordFragment DEFAULT_INSTANCE;
    /**
     * Declared alphabetically here; by number the order is magic word 1, emoji 2, timestamp 3,
     * selection type 4.
     */
    public static final int EMOJI_FIELD_NUMBER = 2;
    public static final int MAGIC_WORD_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final int SELECTION_TYPE_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 3;
    public int bitField0_;
    public String emoji_ = "";
    public String magicWord_ = "";
    public String selectionType_ = "";
    /**
     * timestampMs_ is held as a String, so an unset message yields "" rather than 0.
     */
    public String timestampMs_ = "";

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five slots: bitField0_ at index 0, then one per field number, 1 through 4, at
                // indexes 1 through 4.
                Object[] objArr = new Object[5];
                objArr[0] = "bitField0_";
                objArr[1] = "magicWord_";
                objArr[2] = "";
                objArr[3] = "timestampMs_";
                objArr[4] = "selectionType_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppThreadModelFragmentProto$MagicWordFragment();
            case 4:
                return new MagicWordFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (AppThreadModelFragmentProto$MagicWordFragment.class) {
                        // Re-read under the lock so only the first caller to get here stores a
                        // parser.
                        parser = PARSER;
                        if (parser == null) {
                            fieldInfo = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    static {
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$MagicWordFragment();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$MagicWordFragment.class);
    }

    public static MagicWordFragmentBuilder newBuilder() {
        // The cast assumes newBuilderForType gives a MagicWordFragmentBuilder for this class.
        return (MagicWordFragmentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$MagicWordFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$MagicWordFragment) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
