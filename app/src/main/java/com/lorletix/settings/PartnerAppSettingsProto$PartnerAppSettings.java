/*
 * Top-level settings message with three map fields, settings_, partnerConfigs_ and
 * displayConfigs_, each described in the layout by its name and a companion config object. The
 * constructor points all three maps at ProtoMap.EMPTY, and DEFAULT_INSTANCE, created through that
 * constructor and registered in the static block, is where parseFrom and newBuilder both begin.
 * dynamicMethod answers the numbered requests, creating the shared parser lazily under a lock.
 */
package com.lorletix.settings;

import app.messaging.ProtoMap;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.PartnerAppSettingsBuilder;
import app.messaging.PartnerAppSettingConfig;
import app.messaging.PartnerConfigHolder;
import app.messaging.PartnerDisplayConfig;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$PartnerAppSettings extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Built through the explicit constructor below, so even the default instance has its three
     * maps set to ProtoMap.EMPTY before registration.
     */
    public static final PartnerAppSettingsProto$PartnerAppSettings DEFAULT_INSTANCE = new PartnerAppSettingsProto$PartnerAppSettings();
    public static final int DISPLAYCONFIGS_FIELD_NUMBER = 3;
    public static volatile Parser PARSER = null;
    public static final int PARTNERCONFIGS_FIELD_NUMBER = 2;
    public static final int SETTINGS_FIELD_NUMBER = 1;
    public ProtoMap displayConfigs_;
    public ProtoMap partnerConfigs_;
    public ProtoMap settings_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$PartnerAppSettings.class);
    }

    /**
     * A single EMPTY reference is fetched once and assigned to all three maps, so a new instance
     * holds three references to the same empty map object.
     */
    public PartnerAppSettingsProto$PartnerAppSettings() {
        ProtoMap messageList = ProtoMap.EMPTY;
        this.settings_ = messageList;
        this.partnerConfigs_ = messageList;
        this.displayConfigs_ = messageList;
    }

    public static PartnerAppSettingsBuilder newBuilder() {
        // Cast to the PartnerAppSettingsBuilder type that case 4 creates.
        return (PartnerAppSettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static PartnerAppSettingsProto$PartnerAppSettings parseFrom(ByteBuffer bf) {
        // Parses with DEFAULT_INSTANCE as the prototype.
        return (PartnerAppSettingsProto$PartnerAppSettings) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three name and config pairs in field-number order: settings_ (1) with
                // PartnerAppSettingConfig.config, partnerConfigs_ (2) with
                // PartnerConfigHolder.config, displayConfigs_ (3) with
                // PartnerDisplayConfig.config.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"settings_", PartnerAppSettingConfig.config, "partnerConfigs_", PartnerConfigHolder.config, "displayConfigs_", PartnerDisplayConfig.config});
            case 3:
                return new PartnerAppSettingsProto$PartnerAppSettings();
            case 4:
                return new PartnerAppSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // The second check under the lock handles threads that both read null here, so
                // PARSER is assigned once.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$PartnerAppSettings.class) {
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
                // Any other code throws.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
