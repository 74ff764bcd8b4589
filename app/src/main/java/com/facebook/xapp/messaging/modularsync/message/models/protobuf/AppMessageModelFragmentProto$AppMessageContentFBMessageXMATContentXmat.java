/*
 * Holds the text of an XMAT message content as a single string field for the ProtoParser2 runtime.
 * The static block at the end of the class registers DEFAULT_INSTANCE when the class loads.
 * dynamicMethod then returns the layout, new instances, an XmatContentBuilder, the default or a
 * parser cached after first use.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.XmatContentBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat();
    public static volatile Parser PARSER;
    public static final int TEXT_FIELD_NUMBER = 1;
    public int bitField0_;
    /**
     * Empty rather than null on a new instance, so it can be read without a null check.
     */
    public String text_ = "";

    /**
     * Public no-argument constructor, which code 3 uses to make fresh instances.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat() {
    }

    // 0: initialized flag, 2: field info, 3: new message, 4: new builder, 5: default instance, 6: parser
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Presence bits first, then text_, the lone field, with number 1.
                Object[] objArr = new Object[]{"bitField0_", "text_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat();
            case 4:
                return new XmatContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once outside the lock; only while it is still null does a thread
                // synchronize, check again and build.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here even
        // though this block sits at the end of the class.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat.class);
    }
}
