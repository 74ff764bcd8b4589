/*
 * The video action that updates a participant's video dimensions. A protobuf-lite message of the call engine's video API, built
 * through UpdateParticipantVideoDimensionsDefaults. No caller sets or reads a field of it, so it carries none.
 */
package com.meta.warp.core.api.engine.video;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.UpdateParticipantVideoDimensionsDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class VideoActions$UpdateParticipantVideoDimensions extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Created once by the static block and shared; case 5 returns it, and cases 2 and 6 build from
     * it.
     */
    public static final VideoActions$UpdateParticipantVideoDimensions DEFAULT_INSTANCE;
    /**
     * Null until case 6 first runs; after that every call gets the same parser.
     */
    public static volatile Parser PARSER;

    static {
        VideoActions$UpdateParticipantVideoDimensions instance = new VideoActions$UpdateParticipantVideoDimensions();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, VideoActions$UpdateParticipantVideoDimensions.class);
    }

    /**
     * Callers pass a number from 0 to 6 and get back a constant, a shared object or a new one; obj
     * is never read.
     */
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                // Each call makes a new message, never the shared default.
                return new VideoActions$UpdateParticipantVideoDimensions();
            case 4:
                return new UpdateParticipantVideoDimensionsDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local means the null check and the return use
                // one read, not two that could differ.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VideoActions$UpdateParticipantVideoDimensions.class) {
                        parser = PARSER;
                        // The second null check, under the lock, stops a thread that waited for
                        // the lock from building a second parser.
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
}
