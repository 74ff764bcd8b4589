/*
 * The video action that names the active speaker of a call: the call's id and the participant's id. A protobuf-lite message of the call engine's video API, built
 * through UpdateActiveSpeakerDefaults. Its fields, in field-number order, are the ones its callers set.
 */
package com.meta.warp.core.api.engine.video;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.UpdateActiveSpeakerDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class VideoActions$UpdateActiveSpeaker extends ProtoParser2 implements MessageOrBuilder {
    public static final VideoActions$UpdateActiveSpeaker DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String arbitraryCallId_ = "";
    public String participantId_ = "";

    static {
        VideoActions$UpdateActiveSpeaker instance = new VideoActions$UpdateActiveSpeaker();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, VideoActions$UpdateActiveSpeaker.class);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"arbitraryCallId_", "participantId_"});
            case 3:
                return new VideoActions$UpdateActiveSpeaker();
            case 4:
                return new UpdateActiveSpeakerDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VideoActions$UpdateActiveSpeaker.class) {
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
}
