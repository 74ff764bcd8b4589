/*
 * The audio action that tells the call engine whether the microphone is wanted on. A
 * protobuf-lite message of the call engine's audio API, built through SetMicOnDesiredDefaults.
 * No caller sets or reads a field of it, so it carries none.
 */
package com.meta.warp.core.api.engine.audio;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.SetMicOnDesiredDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class AudioActions$SetMicOnDesired extends ProtoParser2 implements MessageOrBuilder {
    public static final AudioActions$SetMicOnDesired DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    static {
        AudioActions$SetMicOnDesired instance = new AudioActions$SetMicOnDesired();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, AudioActions$SetMicOnDesired.class);
    }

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
                return new AudioActions$SetMicOnDesired();
            case 4:
                return new SetMicOnDesiredDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioActions$SetMicOnDesired.class) {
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
