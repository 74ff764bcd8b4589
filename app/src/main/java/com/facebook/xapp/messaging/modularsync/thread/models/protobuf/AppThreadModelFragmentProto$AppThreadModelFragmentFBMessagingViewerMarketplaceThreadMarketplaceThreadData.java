/*
 * Carries three string ids (a for-sale item id as field 1, a buyer id as field 2, a seller id as
 * field 3) and is the type of the viewer marketplace thread's marketplaceThreadData_ sub-message.
 * Parsing goes through ProtoParser2.parseFrom with DEFAULT_INSTANCE as the template, and builders
 * come from that same instance. dynamicMethod is the single dispatch point that ProtoParser2
 * subclasses override, and its case 6 creates and caches the shared PARSER. The static block must
 * run first, since every static method reads DEFAULT_INSTANCE.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import X.MarketplaceThreadDataBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData extends ProtoParser2 implements MessageOrBuilder {
    public static final int BUYER_ID_FIELD_NUMBER = 2;
    public static final int FOR_SALE_ITEM_ID_FIELD_NUMBER = 1;
    /**
     * Set once by dynamicMethod case 6; volatile so the published parser is fully visible to other
     * threads.
     */
    public static volatile Parser PARSER;
    public static final int SELLER_ID_FIELD_NUMBER = 3;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * All three strings start empty rather than null, so a freshly constructed instance,
     * DEFAULT_INSTANCE included, never holds null in them.
     */
    public String forSaleItemId_ = "";
    public String buyerId_ = "";
    public String sellerId_ = "";

    /**
     * The only constructor here; both case 3 and the static block call it, so each new instance
     * starts with the three empty strings and bitField0_ at 0.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData() {
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override // X.ProtoParser2
    public final Object dynamicMethod(Integer operation, Object arg) {
        // A null operation throws NullPointerException when the Integer is unboxed; arg is never
        // read.
        switch (operation) {
            case 0:
                return (byte) 1;
            // Code 1 is not in the list above and returns null.
            case 1:
                return null;
            case 2:
                // The names follow field-number order 1, 2, 3 (forSaleItemId_, buyerId_,
                // sellerId_), even though the number constants above are declared in the order 2,
                // 1, 3.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "forSaleItemId_", "buyerId_", "sellerId_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData();
            case 4:
                return new MarketplaceThreadDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: one volatile read, then the class lock and a second
                // check only when it is null, so racing first callers still share a single
                // ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData.class) {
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

    public static MarketplaceThreadDataBuilder newBuilder() {
        // The cast throws ClassCastException if newBuilderForType returns a different builder
        // type.
        return (MarketplaceThreadDataBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData DEFAULT_INSTANCE2 = new AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData();
        // Assigned before registration, so DEFAULT_INSTANCE is non-null by the time ProtoParser2
        // holds the instance.
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE2, AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData.class);
    }
}
