/*
 * Defines a thread-image message with three strings, uri_ (1), fallbackUri_ (2) and
 * expirationTimestampMs_ (3), on the ProtoParser2 base. Class initialization builds and registers
 * DEFAULT_INSTANCE, and newBuilder and parseFrom both go through it. dynamicMethod maps operation
 * codes to that instance, new instances and builders, the field-name metadata, or a parser created
 * once on first use.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;
import app.messaging.ThreadImageWithFallbackBuilder;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$ThreadImageWithFallbackFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final int EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 3;
    public static final int FALLBACK_URI_FIELD_NUMBER = 2;
    public static volatile Parser PARSER;
    public static final int URI_FIELD_NUMBER = 1;
    public static final AppThreadModelFragmentProto$ThreadImageWithFallbackFragment DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Each of the three strings starts as "", so an unset uri or fallback reads as empty rather
     * than null, and the expiry is text that must be parsed before numeric use.
     */
    public String uri_ = "";
    public String fallbackUri_ = "";
    public String expirationTimestampMs_ = "";

    static {
        AppThreadModelFragmentProto$ThreadImageWithFallbackFragment appThreadModelFragmentProto$ThreadImageWithFallbackFragment = new AppThreadModelFragmentProto$ThreadImageWithFallbackFragment();
        DEFAULT_INSTANCE = appThreadModelFragmentProto$ThreadImageWithFallbackFragment;
        // Registration uses the already-assigned DEFAULT_INSTANCE, so it is the same object code 5
        // returns.
        ProtoParser2.registerDefaultInstance(appThreadModelFragmentProto$ThreadImageWithFallbackFragment, AppThreadModelFragmentProto$ThreadImageWithFallbackFragment.class);
    }

    public static ThreadImageWithFallbackBuilder newBuilder() {
        return (ThreadImageWithFallbackBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppThreadModelFragmentProto$ThreadImageWithFallbackFragment parseFrom(ByteBuffer byteBuffer) {
        // DEFAULT_INSTANCE is passed in as the prototype, and the returned message is cast back to
        // this class.
        return (AppThreadModelFragmentProto$ThreadImageWithFallbackFragment) ProtoParser2.parseMessage(DEFAULT_INSTANCE, byteBuffer);
    }

    // Dispatches on the operation code requested by the base message class.
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object argument) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After bitField0_ the names match the constants in order: uri_ 1, fallbackUri_ 2,
                // expirationTimestampMs_ 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "uri_", "fallbackUri_", "expirationTimestampMs_"});
            case 3:
                return new AppThreadModelFragmentProto$ThreadImageWithFallbackFragment();
            case 4:
                // A new, separate builder on each call; argument is ignored here as in every
                // branch.
                return new ThreadImageWithFallbackBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$ThreadImageWithFallbackFragment.class) {
                        parser = PARSER;
                        // The second check under the lock matters because another thread may have
                        // assigned PARSER while this one waited; without it a second ProtoParser
                        // would replace the first.
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newInvalidCaseException();
        }
    }
}
