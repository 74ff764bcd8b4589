/*
 * Describes one display entry as a message with five fields: an item, a URL, a signed web app
 * manifest, a glasses appearance and a device family. Callers get an instance from parseFrom or a
 * builder from newBuilder, and both start from the DEFAULT_INSTANCE that the static block
 * registers with ProtoParser2 when the class loads. dynamicMethod is the one switch that hands out
 * layout, fresh instances, builders and the lazily built parser.
 */
package com.lorletix.settings;

import app.messaging.DisplayConfigBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$DisplayConfig extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Built during class initialisation before the static block runs, so registration always
     * receives a non-null instance.
     */
    public static final PartnerAppSettingsProto$DisplayConfig DEFAULT_INSTANCE = new PartnerAppSettingsProto$DisplayConfig();
    public static final int DEVICEFAMILY_FIELD_NUMBER = 5;
    public static final int DISPLAYGLASSESAPPEARANCE_FIELD_NUMBER = 4;
    public static final int ITEM_FIELD_NUMBER = 1;
    public static volatile Parser PARSER = null;
    public static final int SIGNEDWEBAPPMANIFEST_FIELD_NUMBER = 3;
    public static final int URL_FIELD_NUMBER = 2;
    public String deviceFamily_ = "";
    /**
     * The three message-typed fields have no initializer, so they are null on every fresh
     * instance, DEFAULT_INSTANCE included, while the two strings start empty rather than null.
     */
    public PartnerAppSettingsProto$DisplayGlassesAppearance displayGlassesAppearance_;
    public IntegrationCommonProto$Item item_;
    public PartnerAppSettingsProto$SignedWebAppManifest signedWebAppManifest_;
    public String url_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$DisplayConfig.class);
    }

    /**
     * The cast expects newBuilderForType to yield the same builder type that case 4 of
     * dynamicMethod constructs.
     */
    public static DisplayConfigBuilder newBuilder() {
        return (DisplayConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Parsing starts from DEFAULT_INSTANCE as the prototype, and the result is cast back to this
     * class.
     */
    public static PartnerAppSettingsProto$DisplayConfig parseFrom(ByteBuffer bf) {
        return (PartnerAppSettingsProto$DisplayConfig) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow the field-number constants in order: item_ (1), url_ (2),
                // signedWebAppManifest_ (3), displayGlassesAppearance_ (4), deviceFamily_ (5); a
                // new field needs its name here as well as a constant.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"item_", "url_", "signedWebAppManifest_", "displayGlassesAppearance_", "deviceFamily_"});
            case 3:
                return new PartnerAppSettingsProto$DisplayConfig();
            case 4:
                return new DisplayConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // The first read avoids locking once PARSER is set, and the re-read inside the
                // lock stops two threads that both saw null from each building a parser.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$DisplayConfig.class) {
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
                // Any code other than 0 to 6 ends here with the exception that
                // CollectionFactory.unsupportedOperation() returns.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
