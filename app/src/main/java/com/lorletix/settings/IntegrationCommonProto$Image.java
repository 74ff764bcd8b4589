/*
 * Defines an image message with a URI, a width, a height, an accessibility label and a dark-mode
 * URI. The static block creates and registers the default instance that newBuilder and parseFrom
 * rely on. For ProtoParser2, dynamicMethod returns the field layout, new instances and builders,
 * that default instance, or a parser created on first request and then shared.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import messaging.ImageBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class IntegrationCommonProto$Image extends ProtoParser2 implements MessageOrBuilder {
    public static final int ACCESSIBILITY_LABEL_FIELD_NUMBER = 4;
    public static final int DARK_MODE_URI_FIELD_NUMBER = 5;
    public static final IntegrationCommonProto$Image DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    public static volatile Parser PARSER = null;
    public static final int URI_FIELD_NUMBER = 1;
    public static final int WIDTH_FIELD_NUMBER = 2;
    /**
     * Both dimensions default to 0 and the three strings default to empty, so none of these fields
     * is null on a fresh instance.
     */
    public int height_;
    public int width_;
    public String uri_ = "";
    public String accessibilityLabel_ = "";
    public String darkModeUri_ = "";

    public IntegrationCommonProto$Image() {
    }

    static {
        // Class initialization runs this exactly once, before any static method touches
        // DEFAULT_INSTANCE.
        IntegrationCommonProto$Image image = new IntegrationCommonProto$Image();
        DEFAULT_INSTANCE = image;
        ProtoParser2.registerDefaultInstance(image, IntegrationCommonProto$Image.class);
    }

    /**
     * The cast throws ClassCastException if createBuilder yields anything other than an
     * ImageBuilder.
     */
    public static ImageBuilder newBuilder() {
        return (ImageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Passes DEFAULT_INSTANCE to ProtoParser2.parseFrom as the template and casts the result back
     * to this class.
     */
    public static IntegrationCommonProto$Image parseFrom(ByteBuffer data) {
        return (IntegrationCommonProto$Image) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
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
                // Listed in field-number order, from uri_ (1) through darkModeUri_ (5). As
                // strings, these names are not updated by a field rename.
                Object[] objArr = {"uri_", "width_", "height_", "accessibilityLabel_", "darkModeUri_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new IntegrationCommonProto$Image();
            case 4:
                return new ImageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read returns an existing parser without locking. Inside the lock,
                // the second read keeps a racing thread from replacing a parser another thread
                // just stored.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (IntegrationCommonProto$Image.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Codes other than 0 to 6 land here and throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
