/*
 * Defines a message type with an integer button type and five string fields (title, action URL,
 * native URL, CTA type, action content blob), numbered 1 to 6 by the field-number constants. Its
 * single no-argument constructor also sets the defaults, so DEFAULT_INSTANCE, the instances from
 * dynamicMethod case 3 and any direct new all start with buttonType_ at 11 and empty strings.
 * newBuilder and parseFrom work from the registered default instance, and dynamicMethod answers
 * the base class's numbered requests for layout, instances, builder, default instance and a lazily
 * created parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.CtaProtoBuilder;
import app.messaging.CtaInfo;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoByteString;
import app.messaging.ProtoParser;

import java.nio.ByteBuffer;

public final class ArmadilloXma$ExtendedContentMessage$CTA extends ProtoByteString implements MessageOrBuilder {
    public static final int ACTION_CONTENT_BLOB_FIELD_NUMBER = 6;
    public static final int ACTION_URL_FIELD_NUMBER = 3;
    public static final int BUTTON_TYPE_FIELD_NUMBER = 1;
    public static final int CTA_TYPE_FIELD_NUMBER = 5;
    public static final int NATIVE_URL_FIELD_NUMBER = 4;
    public static volatile Parser PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final ArmadilloXma$ExtendedContentMessage$CTA DEFAULT_INSTANCE;
    public int bitField0_;
    public int buttonType_;
    public String title_;
    public String actionUrl_;
    public String nativeUrl_;
    public String ctaType_;
    public String actionContentBlob_;

    static {
        ArmadilloXma$ExtendedContentMessage$CTA protoByteString = new ArmadilloXma$ExtendedContentMessage$CTA();

        DEFAULT_INSTANCE = protoByteString;
        ProtoByteString.registerDefaultInstance(protoByteString, ArmadilloXma$ExtendedContentMessage$CTA.class);
    }

    public static CtaProtoBuilder newBuilder() {
        return (CtaProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ArmadilloXma$ExtendedContentMessage$CTA parseFrom(ByteBuffer byteBuffer) {
        return (ArmadilloXma$ExtendedContentMessage$CTA) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field table starts with bitField0_ and then follows field-number order;
                // CtaInfo.INFO sits right after buttonType_, the only integer field, so it is
                // paired with that field's entry.
                Object[] objArr = {"bitField0_", "buttonType_", CtaInfo.INFO, "title_", "actionUrl_", "nativeUrl_", "", "actionContentBlob_"};
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ArmadilloXma$ExtendedContentMessage$CTA();
            case 4:
                return new CtaProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same lazy, double-checked creation as the other message types: at most one
                // ProtoParser per class, published through the volatile PARSER.
                Parser parser_ = PARSER;
                if (parser_ == null) {
                    synchronized (ArmadilloXma$ExtendedContentMessage$CTA.class) {
                        parser_ = PARSER;
                        if (parser_ == null) {
                            FieldInfo defaultRegistry = ProtoParser.DEFAULT_REGISTRY;
                            parser_ = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser_;
                        }
                    }
                }
                return parser_;
            default:
                throw CollectionFactory.createUnsupportedOperation();
        }
    }

    /**
     * Each string starts as "" rather than null, so a fresh or default instance never hands out
     * null strings; buttonType_ starts at 11, not 0, so code that tests for a default button type
     * must compare with 11.
     */
    public ArmadilloXma$ExtendedContentMessage$CTA() {
        this.buttonType_ = 11;
        this.title_ = "";
        this.actionUrl_ = "";
        this.nativeUrl_ = "";
        this.ctaType_ = "";
        this.actionContentBlob_ = "";
    }
}
