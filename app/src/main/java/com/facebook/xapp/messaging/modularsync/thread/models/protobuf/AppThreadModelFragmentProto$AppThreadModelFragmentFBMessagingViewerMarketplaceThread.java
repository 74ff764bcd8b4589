/*
 * Holds two sub-messages, each typed by a class defined alongside it: the marketplace thread data
 * under field 1 and the other participant's rating under field 2. parseFrom passes a ByteBuffer to
 * ProtoParser2 together with the shared DEFAULT_INSTANCE, newBuilder asks that same instance for a
 * builder, and dynamicMethod answers the base class by operation code. The static initializer runs
 * before any static method, so every entry point that reads DEFAULT_INSTANCE finds it set. PARSER
 * is created on first request and then shared by all threads.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;
import X.ViewerMarketplaceThreadBuilder;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread extends ProtoParser2 implements MessageOrBuilder {
    public static final int MARKETPLACE_THREAD_DATA_FIELD_NUMBER = 1;
    public static final int OTHER_PARTICIPANT_RATING_FIELD_NUMBER = 2;
    /**
     * Filled by dynamicMethod case 6 on first use; volatile so that a thread seeing a non-null
     * value also sees a fully constructed parser.
     */
    public static volatile Parser PARSER;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Null until set; typed by the MarketplaceThreadData message, which carries three string ids.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData marketplaceThreadData_;
    /**
     * Null until set; typed by the OtherParticipantRating message, which carries a double and a
     * long.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating otherParticipantRating_;

    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread() {
    }

    /**
     * The int argument is ignored. Both the static block and case 3 use this form, so every
     * instance starts with null sub-messages and bitField0_ at 0.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread(int i) {
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override // X.ProtoParser2
    public final Object dynamicMethod(Integer operation, Object arg) {
        // Switching on a boxed Integer unboxes it, so a null operation throws
        // NullPointerException; no case reads arg.
        switch (operation) {
            case 0:
                return (byte) 1;
            // Code 1 is not in the list above and simply yields null.
            case 1:
                return null;
            case 2:
                // The names are the exact field names declared above, bitField0_ first and then
                // the two sub-message fields in field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "marketplaceThreadData_", "otherParticipantRating_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread(0);
            case 4:
                return new ViewerMarketplaceThreadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, and only when it is
                // null is the class lock taken and the field checked again, so concurrent first
                // calls create one ProtoParser and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread.class) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            FieldInfo context = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        } else {
                            parser = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }

    public static ViewerMarketplaceThreadBuilder newBuilder() {
        // The cast throws ClassCastException if newBuilderForType returns any other type.
        return (ViewerMarketplaceThreadBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread DEFAULT_INSTANCE2 = new AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread(0);
        // Assigned before registration, so the static final field is already set when ProtoParser2
        // receives the instance.
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE2, AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread.class);
    }
}
