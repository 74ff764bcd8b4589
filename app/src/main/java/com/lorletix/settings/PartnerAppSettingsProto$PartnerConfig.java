/*
 * Describes a partner by five strings: partner name, friendly name, iOS bundle ID, Android package
 * name and a default tap-and-hold gesture action. Copies come from parseFrom or from a builder
 * obtained through newBuilder, both starting from the DEFAULT_INSTANCE that the static block
 * registers with ProtoParser2. dynamicMethod is the switch that supplies layout, instances,
 * builders and the parser, and the parser is built on first request and then reused.
 */
package com.lorletix.settings;

import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.PartnerConfigBuilder;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$PartnerConfig extends ProtoParser2 implements MessageOrBuilder {
    public static final PartnerAppSettingsProto$PartnerConfig DEFAULT_INSTANCE = new PartnerAppSettingsProto$PartnerConfig();
    public static final int ANDROIDPACKAGENAME_FIELD_NUMBER = 4;
    public static final int DEFAULTTAPANDHOLDGESTUREACTION_FIELD_NUMBER = 5;
    public static final int FRIENDLYNAME_FIELD_NUMBER = 2;
    public static final int IOSBUNDLEID_FIELD_NUMBER = 3;
    public static volatile Parser PARSER = null;
    public static final int PARTNERNAME_FIELD_NUMBER = 1;
    /**
     * All five strings start empty rather than null, so reading any of them from DEFAULT_INSTANCE
     * yields a non-null string.
     */
    public String androidPackageName_ = "";
    public String defaultTapAndHoldGestureAction_ = "";
    public String friendlyName_ = "";
    public String iosBundleId_ = "";
    public String partnerName_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$PartnerConfig.class);
    }

    public static PartnerConfigBuilder newBuilder() {
        // The cast expects the PartnerConfigBuilder type that case 4 constructs.
        return (PartnerConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static PartnerAppSettingsProto$PartnerConfig parseFrom(ByteBuffer bf) {
        // The parse is based on DEFAULT_INSTANCE, and the result is cast back to this class.
        return (PartnerAppSettingsProto$PartnerConfig) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                // Case 0 returns the constant 1 no matter what the instance holds, and case 1
                // returns null; arg is passed in but does not change either answer.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each call builds a new names array and new message info from DEFAULT_INSTANCE.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"partnerName_", "friendlyName_", "", "androidPackageName_", "defaultTapAndHoldGestureAction_"});
            case 3:
                return new PartnerAppSettingsProto$PartnerConfig();
            case 4:
                return new PartnerConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // The lock is taken only while PARSER is still null; the repeated check inside
                // stops a second ProtoParser from replacing the first.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$PartnerConfig.class) {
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
                // Codes outside the switch are rejected with the thrown exception.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
