/*
 * Models a single parameter whose value can be an int, a bool or a string, under field numbers 1
 * to 3, stored in one Object slot with an int tag beside it. It is read with parseFrom and built
 * with newBuilder, both based on the DEFAULT_INSTANCE registered with ProtoParser2 at class load.
 * dynamicMethod answers the numbered requests, including lazy creation of the shared parser.
 */
package com.lorletix.settings;

import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.PartnerAppParamBuilder;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$PartnerAppParam extends ProtoParser2 implements MessageOrBuilder {
    public static final PartnerAppSettingsProto$PartnerAppParam DEFAULT_INSTANCE = new PartnerAppSettingsProto$PartnerAppParam();
    public static final int BOOLVAL_FIELD_NUMBER = 2;
    public static final int INTVAL_FIELD_NUMBER = 1;
    public static volatile Parser PARSER = null;
    public static final int STRINGVAL_FIELD_NUMBER = 3;
    /**
     * val_ is null and valCase_ is 0 on a fresh instance, so DEFAULT_INSTANCE holds no value.
     */
    public Object val_;
    public int valCase_ = 0;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$PartnerAppParam.class);
    }

    /**
     * Returns the builder from DEFAULT_INSTANCE, cast to the type made in case 4.
     */
    public static PartnerAppParamBuilder newBuilder() {
        return (PartnerAppParamBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Parses against DEFAULT_INSTANCE; the cast narrows ProtoParser2's result to this class.
     */
    public static PartnerAppSettingsProto$PartnerAppParam parseFrom(ByteBuffer bf) {
        return (PartnerAppSettingsProto$PartnerAppParam) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout names only val_ and valCase_, not three separate fields, even though
                // three field-number constants are declared above.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"val_", "valCase_"});
            case 3:
                return new PartnerAppSettingsProto$PartnerAppParam();
            case 4:
                return new PartnerAppParamBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // The null check is repeated under the class lock so that threads racing past the
                // first check still share one parser.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$PartnerAppParam.class) {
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
                // Unknown request codes throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
