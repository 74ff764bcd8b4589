/*
 * Wraps a single map field, params_, in a message whose layout pairs the map's name with
 * PartnerAppParamConfig.config. It is read through parseFrom or built through newBuilder, both
 * starting from DEFAULT_INSTANCE, which is registered with ProtoParser2 at class load.
 * dynamicMethod serves layout, instance, builder, default and parser requests, building the parser
 * only once.
 */
package com.lorletix.settings;

import app.messaging.ProtoMap;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.PartnerAppParamConfig;
import app.messaging.PartnerAppSettingBuilder;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$PartnerAppSetting extends ProtoParser2 implements MessageOrBuilder {
    public static final PartnerAppSettingsProto$PartnerAppSetting DEFAULT_INSTANCE = new PartnerAppSettingsProto$PartnerAppSetting();
    public static final int PARAMS_FIELD_NUMBER = 1;
    public static volatile Parser PARSER = null;
    /**
     * Every instance starts with the shared ProtoMap.EMPTY rather than its own map.
     */
    public ProtoMap params_ = ProtoMap.EMPTY;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$PartnerAppSetting.class);
    }

    /**
     * The cast assumes newBuilderForType returns the PartnerAppSettingBuilder that case 4
     * constructs.
     */
    public static PartnerAppSettingBuilder newBuilder() {
        return (PartnerAppSettingBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * DEFAULT_INSTANCE is the prototype that ProtoParser2 parses against.
     */
    public static PartnerAppSettingsProto$PartnerAppSetting parseFrom(ByteBuffer bf) {
        return (PartnerAppSettingsProto$PartnerAppSetting) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A map field is described by two entries: its field name followed by
                // PartnerAppParamConfig.config, the companion object for that map.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"params_", PartnerAppParamConfig.config});
            case 3:
                return new PartnerAppSettingsProto$PartnerAppSetting();
            case 4:
                return new PartnerAppSettingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // Fast path when PARSER is already set; otherwise the class lock plus a second
                // check ensure that a single ProtoParser is published through the volatile field.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$PartnerAppSetting.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            FieldInfo parserContext = ProtoParser.FIELD_INFO;
                            _parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                // Request codes above 6 or below 0 throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
