/*
 * Holds an XMA layout with two fields, an isShareable_ flag and a unifiedResponsePayload_ string,
 * tracked by bitField0_. The default instance comes from the static field initializer and is
 * registered with ProtoParser2 in the static block. That default is the starting point for
 * newBuilder, for parseFrom and for the parser. parseFrom hands a ByteBuffer to ProtoParser2's
 * parseFrom together with the default and casts the result back to this class. dynamicMethod
 * answers ProtoParser2's numbered requests.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.UnifiedResponseLayoutBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int IS_SHAREABLE_FIELD_NUMBER = 1;
    public boolean isShareable_;
    /**
     * This default is declared before unifiedResponsePayload_, but instance field initializers run
     * inside the constructor, so the default's payload is still an empty string rather than null.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout();
    public static volatile Parser PARSER;
    public static final int UNIFIED_RESPONSE_PAYLOAD_FIELD_NUMBER = 2;
    public String unifiedResponsePayload_ = "";

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout.class);
    }

    public static UnifiedResponseLayoutBuilder newBuilder() {
        return (UnifiedResponseLayoutBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Nothing is caught here, so any failure comes straight out of ProtoParser2.parseFrom. The
     * cast assumes the result is an instance of this class.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, then isShareable_ and unifiedResponsePayload_ in
                // declaration order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "isShareable_", "unifiedResponsePayload_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout();
            case 4:
                return new UnifiedResponseLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation keeps one parser for the class even when several threads
                // ask at once.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parseContext = ProtoParser.FIELD_INFO;
                            Parser created = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }
}
