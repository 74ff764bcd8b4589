/*
 * Holds the integral details of a media transport: the byte strings fileSha256_, mediaKey_ and
 * fileEncSha256_, a directPath_ string and a long mediaKeyTimestamp_, with bitField0_ for
 * presence. The default instance is built by the static field initializer and registered with
 * ProtoParser2 in the static block. ProtoParser2 calls dynamicMethod with codes 0 to 6 to get that
 * default, new instances, a WAMediaTransportIntegralBuilder, the field layout or the parser.
 * newBuilder casts the builder from newBuilderForType to that same builder type.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.WAMediaTransportIntegralBuilder;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

public final class MediaTransport$WAMediaTransport$Integral extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int FILE_SHA256_FIELD_NUMBER = 1;
    /**
     * Each byte field starts as ByteString.EMPTY and directPath_ as an empty string, so none is
     * null on a fresh instance; the timestamp starts at 0.
     */
    public ByteString fileSha256_ = ByteString.EMPTY;
    public static final int MEDIA_KEY_FIELD_NUMBER = 2;
    public ByteString mediaKey_ = ByteString.EMPTY;
    public static final int FILE_ENC_SHA256_FIELD_NUMBER = 3;
    public ByteString fileEncSha256_ = ByteString.EMPTY;
    public static final int DIRECT_PATH_FIELD_NUMBER = 4;
    public String directPath_ = "";
    public static final int MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 5;
    public long mediaKeyTimestamp_;
    public static final MediaTransport$WAMediaTransport$Integral DEFAULT_INSTANCE = new MediaTransport$WAMediaTransport$Integral();
    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MediaTransport$WAMediaTransport$Integral.class);
    }

    public static WAMediaTransportIntegralBuilder newBuilder() {
        return (WAMediaTransportIntegralBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names list bitField0_ first, then the five fields in declaration order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "fileSha256_", "mediaKey_", "fileEncSha256_", "directPath_", "mediaKeyTimestamp_"});
            case 3:
                return new MediaTransport$WAMediaTransport$Integral();
            case 4:
                return new WAMediaTransportIntegralBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The parser is made lazily. The unlocked check keeps later calls cheap, and the
                // locked check stops two threads from each building a parser.
                if (parser == null) {
                    synchronized (MediaTransport$WAMediaTransport$Integral.class) {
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
