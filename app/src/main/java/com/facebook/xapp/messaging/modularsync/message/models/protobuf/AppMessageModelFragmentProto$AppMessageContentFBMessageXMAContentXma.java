/*
 * Describes a message that carries one of eleven layout messages in the single Object field item_,
 * with the int itemCase_ beside it. A static initializer makes and registers the default instance.
 * newBuilder, parseFrom and the dispatch method all start from that instance, and the parser is
 * built lazily on the first request and then reused.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmaBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma DEFAULT_INSTANCE;
    /**
     * Layout field numbers run from 1 to 11, and each is tied to one layout class in the case 2
     * table. They are listed here by name rather than by number.
     */
    public static final int MESSAGE_CONDENSED_LINK_XMA_LAYOUT_FIELD_NUMBER = 9;
    public static final int MESSAGE_DATACLASS_XMA_LAYOUT_FIELD_NUMBER = 4;
    public static final int MESSAGE_EXPIRED_PLACEHOLDER_XMA_LAYOUT_FIELD_NUMBER = 10;
    public static final int MESSAGE_GEN_AI_UNIFIED_RESPONSE_XMA_LAYOUT_FIELD_NUMBER = 7;
    public static final int MESSAGE_LAYERED_XMA_LAYOUT_FIELD_NUMBER = 2;
    public static final int MESSAGE_NOTE_XMA_LAYOUT_FIELD_NUMBER = 8;
    public static final int MESSAGE_PLACEHOLDER_XMA_LAYOUT_FIELD_NUMBER = 5;
    public static final int MESSAGE_PORTRAIT_XMA_LAYOUT_FIELD_NUMBER = 3;
    public static final int MESSAGE_STANDARD_DXMA_LAYOUT_FIELD_NUMBER = 11;
    public static final int MESSAGE_STANDARD_XMA_LAYOUT_FIELD_NUMBER = 1;
    public static final int MESSAGE_UNIFIED_RESPONSE_XMA_LAYOUT_FIELD_NUMBER = 6;
    public static volatile Parser PARSER;
    /**
     * Every layout shares this one Object slot, so at any time it holds a single layout object or
     * null.
     */
    public Object item_;
    /**
     * Starts at 0 while item_ starts as null, so the default instance holds no layout.
     */
    public int itemCase_ = 0;

    static {
        // Runs at class load, so the default instance, with its null item_, exists before any
        // static method reads DEFAULT_INSTANCE.
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma defaultInstance = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma.class);
    }

    public static XmaBuilder newBuilder() {
        // The cast expects the builder type that case 4 constructs.
        return (XmaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma parseFrom(ByteBuffer data) {
        // Passes the default instance along with the buffer and casts the parsed result to this
        // class.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object obj) {
        Parser localParser;

        switch (method) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // item_ and itemCase_ come first, followed by the eleven layout classes in
                // field-number order, so the class for field n sits at index n+1. For example, the
                // class ending in MessageStandardXMALayout (field 1) is at index 2,
                // MessageNoteXMALayout (field 8) is at index 9, and MessageStandardDXMALayout
                // (field 11) is at index 12.
                return ProtoParser2.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{
                            "item_",
                            "itemCase_",
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout.class,
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout.class
                    });
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma();
            case 4:
                return new XmaBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without the lock and checked again under the
                // class lock, so racing first calls still create and store one parser.
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            Parser parser = new ProtoParser(DEFAULT_INSTANCE);
                            localParser = parser;
                            PARSER = parser;
                        }
                    }
                }
                return localParser;
            default:
                // A selector outside 0 to 6 throws here. A null selector already fails when the
                // switch unboxes it.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
