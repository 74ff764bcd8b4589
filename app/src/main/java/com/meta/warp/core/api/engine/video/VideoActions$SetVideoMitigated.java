/*
 * The video action that marks a call's video as mitigated. A protobuf-lite message of the call engine's video API, built
 * through SetVideoMitigatedDefaults. No caller sets or reads a field of it, so it carries none.
 */
package com.meta.warp.core.api.engine.video;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.SetVideoMitigatedDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class VideoActions$SetVideoMitigated extends ProtoParser2 implements MessageOrBuilder {
    public static final VideoActions$SetVideoMitigated DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    static {
        // Class initialization runs this block once, so exactly one default object exists for the
        // class, and registration receives that object.
        VideoActions$SetVideoMitigated instance = new VideoActions$SetVideoMitigated();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, VideoActions$SetVideoMitigated.class);
    }

    /**
     * Numbers 0 to 6 each select a fixed reply; no case uses obj, and a null num throws
     * NullPointerException at intValue.
     */
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the message from DEFAULT_INSTANCE with no field names, unlike the two
                // that VideoActions$UpdateActiveSpeaker lists.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new VideoActions$SetVideoMitigated();
            case 4:
                // A new SetVideoMitigatedDefaults on each call, so no two callers share one.
                return new SetVideoMitigatedDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Only threads that found PARSER null get here; the class lock lets one of
                    // them build the parser while the rest wait.
                    synchronized (VideoActions$SetVideoMitigated.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any number outside 0 to 6.
                throw CollectionFactory.createUnsupported();
        }
    }
}
