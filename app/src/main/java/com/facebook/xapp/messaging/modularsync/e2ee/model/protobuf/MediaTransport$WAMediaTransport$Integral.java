package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;
import app.messaging.WAMediaTransportIntegralBuilder;

public final class MediaTransport$WAMediaTransport$Integral extends ProtoParser2 implements MessageOrBuilder {
    // The direct path is the fourth field: its presence bit is 8.
    public static final int DIRECT_PATH_FIELD_NUMBER = 4;
    public static volatile Parser PARSER;
    public static final MediaTransport$WAMediaTransport$Integral DEFAULT_INSTANCE;
    public int bitField0_;
    public String directPath_;

    static {
        MediaTransport$WAMediaTransport$Integral message = new MediaTransport$WAMediaTransport$Integral();
        DEFAULT_INSTANCE = message;
        ProtoParser2.registerDefaultInstance(message, MediaTransport$WAMediaTransport$Integral.class);
    }

    public MediaTransport$WAMediaTransport$Integral() {
        this.directPath_ = "";
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "directPath_"});
            case 3:
                return new MediaTransport$WAMediaTransport$Integral();
            case 4:
                return new WAMediaTransportIntegralBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaTransport$WAMediaTransport$Integral.class) {
                        parser = PARSER;
                        if (parser == null) {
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
