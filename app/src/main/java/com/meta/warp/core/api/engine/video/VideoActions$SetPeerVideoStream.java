/*
 * The video action that sets which peer video stream a call shows. A protobuf-lite message of the call engine's video API, built
 * through SetPeerVideoStreamDefaults. No caller sets or reads a field of it, so it carries none.
 */
package com.meta.warp.core.api.engine.video;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.SetPeerVideoStreamDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class VideoActions$SetPeerVideoStream extends ProtoParser2 implements MessageOrBuilder {
    /**
     * The shared empty message that case 5 returns; it is final and set in the static block, so it
     * is never null once the class is initialized.
     */
    public static final VideoActions$SetPeerVideoStream DEFAULT_INSTANCE;
    /**
     * Filled lazily by case 6; volatile is what lets the double check there skip the lock once the
     * field is set.
     */
    public static volatile Parser PARSER;

    static {
        VideoActions$SetPeerVideoStream instance = new VideoActions$SetPeerVideoStream();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, VideoActions$SetPeerVideoStream.class);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // num must not be null, since intValue is called on it first.
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // With an empty string and no field names, the message info describes no fields
                // for this type.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new VideoActions$SetPeerVideoStream();
            case 4:
                return new SetPeerVideoStreamDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // First check, taken without the lock: when a parser already exists, the method
                // returns it without synchronizing.
                if (parser == null) {
                    synchronized (VideoActions$SetPeerVideoStream.class) {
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
