/*
 * The codec avatar action that tells the engine enabling the codec avatar failed. A protobuf-lite
 * message of the call engine's codec avatar API, built through
 * NotifyCodecAvatarEnableFailedDefaults. No caller sets or reads a field of it, so it carries
 * none.
 */
package com.meta.warp.core.api.engine.codecavatar;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.NotifyCodecAvatarEnableFailedDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class CodecAvatarActions$NotifyCodecAvatarEnableFailed extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Created once in the static block and returned by case 5; the JVM initializes a class once,
     * so every caller shares this one object.
     */
    public static final CodecAvatarActions$NotifyCodecAvatarEnableFailed DEFAULT_INSTANCE;
    /**
     * Starts null and is filled lazily by case 6; volatile makes a parser written by one thread
     * visible, fully built, to threads that read it later.
     */
    public static volatile Parser PARSER;

    static {
        CodecAvatarActions$NotifyCodecAvatarEnableFailed instance = new CodecAvatarActions$NotifyCodecAvatarEnableFailed();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, CodecAvatarActions$NotifyCodecAvatarEnableFailed.class);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // A null num makes intValue throw NullPointerException before any case is chosen.
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The empty string and empty array describe no fields, whereas
                // VideoActions$UpdateActiveSpeaker passes its two field names here.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CodecAvatarActions$NotifyCodecAvatarEnableFailed();
            case 4:
                return new NotifyCodecAvatarEnableFailedDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CodecAvatarActions$NotifyCodecAvatarEnableFailed.class) {
                        // Re-read under the lock: another thread may have set PARSER between the
                        // first check and entering synchronized, and this check stops a second
                        // ProtoParser from replacing it.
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
