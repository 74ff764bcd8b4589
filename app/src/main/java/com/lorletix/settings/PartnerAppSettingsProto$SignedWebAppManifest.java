/*
 * Holds a web app manifest as raw bytes together with a SHA-256 checksum string, a
 * digital-signature string and an int key ID. It is parsed via parseFrom or assembled via
 * newBuilder, both starting from the DEFAULT_INSTANCE that the static block registers with
 * ProtoParser2. dynamicMethod supplies layout, new instances, builders, the default instance and a
 * parser that is created once and shared.
 */
package com.lorletix.settings;

import com.google.protobuf.ByteString;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.SignedWebAppManifestBuilder;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$SignedWebAppManifest extends ProtoParser2 implements MessageOrBuilder {
    public static final int CHECKSUMSHA256_FIELD_NUMBER = 2;
    /**
     * Declared after a constant field, but still initialised before the static block, which is all
     * that registration needs.
     */
    public static final PartnerAppSettingsProto$SignedWebAppManifest DEFAULT_INSTANCE = new PartnerAppSettingsProto$SignedWebAppManifest();
    public static final int DIGITALSIGNATURE_FIELD_NUMBER = 3;
    public static final int KEYID_FIELD_NUMBER = 4;
    public static final int MANIFEST_FIELD_NUMBER = 1;
    public static volatile Parser PARSER = null;
    public String checksumSha256_ = "";
    public String digitalSignature_ = "";
    /**
     * keyId_ has no initializer and so starts at 0, while manifest_ starts as ByteString.EMPTY,
     * meaning a fresh instance never holds null bytes.
     */
    public int keyId_;
    public ByteString manifest_ = ByteString.EMPTY;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$SignedWebAppManifest.class);
    }

    public static SignedWebAppManifestBuilder newBuilder() {
        // Casts to the SignedWebAppManifestBuilder that case 4 makes.
        return (SignedWebAppManifestBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static PartnerAppSettingsProto$SignedWebAppManifest parseFrom(ByteBuffer bf) {
        // DEFAULT_INSTANCE acts as the prototype for the parse.
        return (PartnerAppSettingsProto$SignedWebAppManifest) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow field numbers 1 to 4: manifest_ 1, checksumSha256_ 2,
                // digitalSignature_ 3, keyId_ 4.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"manifest_", "checksumSha256_", "digitalSignature_", "keyId_"});
            case 3:
                return new PartnerAppSettingsProto$SignedWebAppManifest();
            case 4:
                return new SignedWebAppManifestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // Locks on the class only when the volatile PARSER still reads null, then checks
                // again so that exactly one parser is stored.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$SignedWebAppManifest.class) {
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
                // Unrecognised request codes throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
