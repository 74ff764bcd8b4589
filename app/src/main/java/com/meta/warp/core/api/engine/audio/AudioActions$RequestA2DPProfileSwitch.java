/*
 * The audio action that asks the call engine to switch the Bluetooth device to its A2DP profile.
 * A protobuf-lite message of the call engine's audio API, built through
 * RequestA2dpProfileSwitchDefaults. No caller sets or reads a field of it, so it carries none.
 */
package com.meta.warp.core.api.engine.audio;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.RequestA2dpProfileSwitchDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class AudioActions$RequestA2DPProfileSwitch extends ProtoParser2 implements MessageOrBuilder {
    public static final AudioActions$RequestA2DPProfileSwitch DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    static {
        AudioActions$RequestA2DPProfileSwitch instance = new AudioActions$RequestA2DPProfileSwitch();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, AudioActions$RequestA2DPProfileSwitch.class);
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
                return new AudioActions$RequestA2DPProfileSwitch();
            case 4:
                return new RequestA2dpProfileSwitchDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioActions$RequestA2DPProfileSwitch.class) {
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
