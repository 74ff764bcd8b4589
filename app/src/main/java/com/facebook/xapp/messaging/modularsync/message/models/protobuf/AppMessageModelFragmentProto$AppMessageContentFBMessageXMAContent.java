/*
 * Describes a message with eleven numbered fields: five long values, five strings including a text
 * body, and one nested message held in xma_. A static initializer creates and registers the
 * default instance. newBuilder, parseFrom and the integer dispatch method all start from that
 * instance, and the parser is created once on the first request and then shared.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmaContentProtoBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Numbers run from 1 to 11 without gaps. In the case 2 table each field's slot index equals
     * its number, because bitField0_ takes slot 0.
     */
    public static final int CLIENT__CONTENT_REF_FIELD_NUMBER = 10;
    public static final int CLIENT__E2EE_XMA_CONTENT_TYPE_FIELD_NUMBER = 3;
    public static final int CLIENT__E2EE_XMA_LAYOUT_TYPE_FIELD_NUMBER = 5;
    public static final int CLIENT__E2EE_XMA_TARGET_TYPE_FIELD_NUMBER = 4;
    public static final int CLIENT__OVERLAY_ICON_GLYPH_FIELD_NUMBER = 7;
    public static final int CLIENT__OVERLAY_TITLE_FIELD_NUMBER = 8;
    public static final int CLIENT__TARGET_EXPIRING_AT_SEC_FIELD_NUMBER = 6;
    public static final int CLIENT__TARGET_USERNAME_FIELD_NUMBER = 9;
    public static final int CLIENT__XMA_DATACLASS_FIELD_NUMBER = 11;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public static final int XMA_FIELD_NUMBER = 2;
    public static final int XMA_TEXT_BODY_FIELD_NUMBER = 1;
    public int bitField0_;
    public long clientE2EeXmaContentType_;
    public long clientE2EeXmaLayoutType_;
    public long clientE2EeXmaTargetType_;
    public long clientOverlayIconGlyph_;
    public long clientTargetExpiringAtSec_;
    /**
     * Has no initializer, so it is null on a new instance, unlike the string fields, which start
     * empty.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma xma_;
    public String xmaTextBody_ = "";
    public String clientOverlayTitle_ = "";
    public String clientTargetUsername_ = "";
    public String clientContentRef_ = "";
    public String clientXmaDataclass_ = "";

    static {
        // Created at class load, so every static entry point has an instance to work from.
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent defaultInstance = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent.class);
    }

    public static XmaContentProtoBuilder newBuilder() {
        // The cast expects the builder type that case 4 constructs.
        return (XmaContentProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent parseFrom(ByteBuffer data) {
        // Passes the default instance along with the buffer and casts the result to this class.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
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
                // The table has twelve slots. For example, clientTargetExpiringAtSec_ sits at slot
                // 6 for field 6, and clientXmaDataclass_ sits at slot 11 for field 11.
                return ProtoParser2.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{
                            "bitField0_",
                            "xmaTextBody_",
                            "",
                            "",
                            "",
                            "",
                            "clientTargetExpiringAtSec_",
                            "clientOverlayIconGlyph_",
                            "clientOverlayTitle_",
                            "clientTargetUsername_",
                            "clientContentRef_",
                            "clientXmaDataclass_"
                    });
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent();
            case 4:
                return new XmaContentProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking on the class object. The volatile PARSER is read
                // without the lock and then rechecked inside it, so simultaneous first calls build
                // one parser.
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent.class) {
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
                // A selector outside 0 to 6 ends here. A null selector fails before this point,
                // when the switch unboxes it.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
