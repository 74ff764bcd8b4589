/*
 * Holds a double under field 1 and a long under field 2, and is the type of the viewer marketplace
 * thread's otherParticipantRating_ sub-message. A ByteBuffer reaches ProtoParser2.parseFrom along
 * with DEFAULT_INSTANCE, and newBuilder asks that instance for an OtherParticipantRatingBuilder.
 * dynamicMethod serves ProtoParser2's requests by operation code, including the lazily created,
 * shared PARSER. The static block creates and registers DEFAULT_INSTANCE before any static method
 * can read it.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import X.OtherParticipantRatingBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating extends ProtoParser2 implements MessageOrBuilder {
    public static final int AVERAGE_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    /**
     * Written only inside dynamicMethod case 6; volatile so a thread that reads a non-null value
     * sees a fully built parser.
     */
    public static volatile Parser PARSER;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Starts at 0.0 and, like count_, is not set anywhere in this class.
     */
    public double average_;
    /**
     * Starts at 0 and is a 64-bit long, so values beyond the int range still fit.
     */
    public long count_;

    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating() {
    }

    /**
     * The int argument is ignored. Case 3 and the static block both use this form, so new
     * instances hold 0.0, 0 and bitField0_ 0.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating(int i) {
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override // X.ProtoParser2
    public final Object dynamicMethod(Integer operation, Object arg) {
        // A null operation throws NullPointerException on unboxing; arg is unused by every case.
        switch (operation) {
            case 0:
                return (byte) 1;
            // Code 1 is not covered by the list above and returns null.
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, then average_ and count_ in field-number order 1 and 2.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "average_", "count_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating(0);
            case 4:
                return new OtherParticipantRatingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: read the volatile field once, lock the class only if it
                // is null and check again, so a single ProtoParser is created even when first
                // calls race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating.class) {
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

    public static OtherParticipantRatingBuilder newBuilder() {
        // The cast throws ClassCastException if newBuilderForType yields another builder type.
        return (OtherParticipantRatingBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating DEFAULT_INSTANCE2 = new AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating(0);
        // Assigned before the registration call, so the final field is set before ProtoParser2
        // receives the instance.
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE2, AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating.class);
    }
}
