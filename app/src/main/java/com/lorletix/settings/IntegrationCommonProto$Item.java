/*
 * Defines an item message that pairs a title string with an Image icon. A registered static
 * default instance feeds newBuilder and parseFrom. For ProtoParser2's integer codes, dynamicMethod
 * returns the layout, new instances, builders, the default instance or a lazily shared parser.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import messaging.ItemBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.StringTable;

import java.nio.ByteBuffer;

public final class IntegrationCommonProto$Item extends ProtoParser2 implements MessageOrBuilder {
    public static final int ICON_FIELD_NUMBER = 2;
    public static final IntegrationCommonProto$Item DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Unlike title_, which starts empty, this stays null until it is set.
     */
    public IntegrationCommonProto$Image icon_;
    public String title_ = "";

    public IntegrationCommonProto$Item() {
    }

    static {
        // Executed once at class initialization, so DEFAULT_INSTANCE exists before newBuilder or
        // parseFrom run.
        IntegrationCommonProto$Item item = new IntegrationCommonProto$Item();
        DEFAULT_INSTANCE = item;
        ProtoParser2.registerDefaultInstance(item, IntegrationCommonProto$Item.class);
    }

    /**
     * The cast throws ClassCastException if createBuilder yields anything other than an
     * ItemBuilder.
     */
    public static ItemBuilder newBuilder() {
        return (ItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IntegrationCommonProto$Item parseFrom(ByteBuffer data) {
        return (IntegrationCommonProto$Item) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer method, Object arg) {
        int i = method.intValue();
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // title_ (field 1) comes before icon_ (field 2), matching the declared field
                // numbers.
                Object[] objArr = {"title_", "icon_"};
                // The sibling message classes pass an empty string at this point, but this one
                // passes a value fetched from StringTable. The lookup runs again on every code-2
                // call.
                String str = StringTable.lookupString(403);
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new IntegrationCommonProto$Item();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile fast path skips synchronization after the
                // first parser is stored. The locked re-read ensures only one parser is ever
                // assigned.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (IntegrationCommonProto$Item.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Any code outside 0 to 6 throws.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
