/*
 * Represents a media transport whose one stored field is the nested
 * MediaTransport$WAMediaTransport$Integral, tracked by bitField0_. The default instance is created
 * in its field initializer and registered with ProtoParser2 by the static block. newBuilder casts
 * the builder the default yields to WAMediaTransportBuilder, the type that code 4 of dynamicMethod
 * returns. Code 6 builds the one shared parser on first request.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.WAMediaTransportBuilder;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;

public final class MediaTransport$WAMediaTransport extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int INTEGRAL_FIELD_NUMBER = 1;
    /**
     * This field stays null until assigned, since nothing here gives it a default.
     */
    public MediaTransport$WAMediaTransport$Integral integral_;
    public static final int ANCILLARY_FIELD_NUMBER = 2;
    public static final MediaTransport$WAMediaTransport DEFAULT_INSTANCE = new MediaTransport$WAMediaTransport();
    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MediaTransport$WAMediaTransport.class);
    }

    public static WAMediaTransportBuilder newBuilder() {
        return (WAMediaTransportBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Only bitField0_ and integral_ appear in the layout.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "integral_"});
            case 3:
                return new MediaTransport$WAMediaTransport();
            case 4:
                return new WAMediaTransportBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // A null here means no parser exists yet. The class lock and the second check keep
                // concurrent first calls from each storing their own parser.
                if (parser == null) {
                    synchronized (MediaTransport$WAMediaTransport.class) {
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
