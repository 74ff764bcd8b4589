/*
 * Describes a web app manifest: schema version, app ID, a long release version, an item, a start
 * URL, a scope and a packed list of int permissions. parseFrom and newBuilder both work from the
 * DEFAULT_INSTANCE that is registered with ProtoParser2 at class load. dynamicMethod answers the
 * numbered requests, and the parser it returns is built lazily and shared by all callers.
 */
package com.lorletix.settings;

import app.messaging.IntArrayList;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.IntList;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.ValueConverter;
import app.messaging.IntValueConverter;
import app.messaging.WebAppManifestBuilder;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$WebAppManifest extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Created before the static block, so the registered default is fully constructed.
     */
    public static final PartnerAppSettingsProto$WebAppManifest DEFAULT_INSTANCE = new PartnerAppSettingsProto$WebAppManifest();
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int ITEM_FIELD_NUMBER = 4;
    public static final int PERMISSIONS_FIELD_NUMBER = 7;
    /**
     * A static converter built once when the class loads and shared by every instance; it is not
     * among the names passed in case 2.
     */
    public static final ValueConverter permissions_converter_ = new IntValueConverter(5);
    public static volatile Parser PARSER = null;
    public static final int RELEASEVERSION_FIELD_NUMBER = 3;
    public static final int SCHEMAVERSION_FIELD_NUMBER = 1;
    public static final int SCOPE_FIELD_NUMBER = 6;
    public static final int STARTURL_FIELD_NUMBER = 5;
    public String appId_ = "";
    public IntegrationCommonProto$Item item_;
    /**
     * Starts as the shared IntArrayList.EMPTY; the size field below has no initializer and starts
     * at 0.
     */
    public IntList permissions_ = IntArrayList.EMPTY;
    public int permissionsMemoizedSerializedSize;
    /**
     * releaseVersion_ is a long while schemaVersion_ is an int, and both start at 0; item_ stays
     * null until set.
     */
    public long releaseVersion_;
    public int schemaVersion_;
    public String scope_ = "";
    public String startUrl_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$WebAppManifest.class);
    }

    public static WebAppManifestBuilder newBuilder() {
        // The cast relies on newBuilderForType producing the WebAppManifestBuilder from case 4.
        return (WebAppManifestBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static PartnerAppSettingsProto$WebAppManifest parseFrom(ByteBuffer bf) {
        // Parses with DEFAULT_INSTANCE as the prototype.
        return (PartnerAppSettingsProto$WebAppManifest) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seven names in field-number order: schemaVersion_ 1, appId_ 2, releaseVersion_
                // 3, item_ 4, startUrl_ 5, scope_ 6, permissions_ 7.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"schemaVersion_", "appId_", "releaseVersion_", "item_", "startUrl_", "scope_", "permissions_"});
            case 3:
                return new PartnerAppSettingsProto$WebAppManifest();
            case 4:
                return new WebAppManifestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // The first check skips the lock once PARSER is set; the second, made under the
                // lock, keeps racing threads from storing two parsers.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$WebAppManifest.class) {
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
                // Any code other than 0 to 6 throws.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
