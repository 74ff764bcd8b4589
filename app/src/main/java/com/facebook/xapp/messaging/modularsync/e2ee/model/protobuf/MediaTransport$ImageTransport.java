/*
 * Represents an image transport whose only stored field is its integral part, with bitField0_ for
 * presence. The default instance comes from the static initializer and is registered with
 * ProtoParser2 in the static block right after. Requests from ProtoParser2 arrive through
 * dynamicMethod as codes 0 to 6. Code 4 gives the ImageTransportBuilder that newBuilder casts to,
 * and code 6 lazily builds the shared parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.ImageTransportBuilder;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;

public final class MediaTransport$ImageTransport extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int INTEGRAL_FIELD_NUMBER = 1;
    /**
     * This field is null on a new instance, since no default is assigned.
     */
    public MediaTransport$ImageTransport$Integral integral_;
    public static final int ANCILLARY_FIELD_NUMBER = 2;
    public static final MediaTransport$ImageTransport DEFAULT_INSTANCE = new MediaTransport$ImageTransport();
    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MediaTransport$ImageTransport.class);
    }

    public static ImageTransportBuilder newBuilder() {
        return (ImageTransportBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout names bitField0_ and integral_ and nothing else.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "integral_"});
            case 3:
                return new MediaTransport$ImageTransport();
            case 4:
                return new ImageTransportBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The first caller to see null takes the class lock and checks again. The parser
                // it stores in the volatile field is then returned to every later caller.
                if (parser == null) {
                    synchronized (MediaTransport$ImageTransport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parseContext = ProtoParser.FIELD_INFO;
                            Parser created = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }
}
