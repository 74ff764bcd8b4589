/*
 * Stores data only and has no logic of its own. A default instance is created in the static field
 * initializer and registered with ProtoParser2 in the static block. dynamicMethod then serves
 * ProtoParser2's codes: 0 gives a fixed byte, 1 returns null, 2 the field layout, 3 a new
 * instance, 4 an FBMessageXmatContentBuilder, 5 the default and 6 a parser made once. No
 * newBuilder method is declared, so the builder type comes from code 4.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FBMessageXmatContentBuilder;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;

/**
 * The XMAT item of an AppMessageContent (its oneof case 8): a call to action with its type, title
 * and action URL, an admin text type and a target id, each behind its own presence bit, as
 * ReplyResolutionDeltaApplicator reads them.
 */
public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent();
    public static volatile Parser PARSER;
    public int bitField0_;
    /**
     * All five strings start empty, so a message with none set still reads as empty text rather
     * than null.
     */
    public String ctaType_ = "";
    public String ctaTitle_ = "";
    public String adminTextType_ = "";
    public String ctaActionUrl_ = "";
    public String targetId_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent.class);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout names bitField0_ and then the five strings in declaration order,
                // which puts adminTextType_ before ctaActionUrl_.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "ctaType_", "ctaTitle_", "adminTextType_", "ctaActionUrl_", "targetId_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent();
            case 4:
                return new FBMessageXmatContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is created and published under the class lock, so the
                            // volatile PARSER holds the one parser that every later call returns.
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }
}
