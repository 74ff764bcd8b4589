/*
 * Defines one OTA error record: two int codes, a protobuf Timestamp for when the error was
 * recorded, and base and target version strings. DeviceInfoResponse names this class next to its
 * errorSummary_ list. A static block registers the shared default instance that newBuilder and
 * parseFrom begin from. For each integer code from ProtoParser2, dynamicMethod returns the layout,
 * an instance, a builder, the default instance or a lazily created parser.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import messaging.OtaErrorSummaryBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class OtaErrorSummaryOuterClass$OtaErrorSummary extends ProtoParser2 implements MessageOrBuilder {
    public static final int BASEVERSION_FIELD_NUMBER = 4;
    public static final OtaErrorSummaryOuterClass$OtaErrorSummary DEFAULT_INSTANCE;
    public static final int ERRORRECORDEDTIME_FIELD_NUMBER = 3;
    public static final int ERRORTYPE_FIELD_NUMBER = 2;
    public static volatile Parser PARSER = null;
    public static final int TARGETVERSION_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Null on a fresh instance, while the two ints start at 0 and the version strings start empty.
     */
    public com.google.protobuf.Timestamp errorRecordedTime_;
    public int errorType_;
    public int type_;
    public String baseVersion_ = "";
    public String targetVersion_ = "";

    public OtaErrorSummaryOuterClass$OtaErrorSummary() {
    }

    static {
        // Executed once during class initialization, so DEFAULT_INSTANCE is assigned before
        // newBuilder or parseFrom dereference it.
        OtaErrorSummaryOuterClass$OtaErrorSummary otaErrorSummary = new OtaErrorSummaryOuterClass$OtaErrorSummary();
        DEFAULT_INSTANCE = otaErrorSummary;
        ProtoParser2.registerDefaultInstance(otaErrorSummary, OtaErrorSummaryOuterClass$OtaErrorSummary.class);
    }

    /**
     * The cast throws ClassCastException if createBuilder yields anything other than an
     * OtaErrorSummaryBuilder.
     */
    public static OtaErrorSummaryBuilder newBuilder() {
        return (OtaErrorSummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Uses DEFAULT_INSTANCE as the template for ProtoParser2.parseFrom and casts the result back.
     */
    public static OtaErrorSummaryOuterClass$OtaErrorSummary parseFrom(ByteBuffer data) {
        return (OtaErrorSummaryOuterClass$OtaErrorSummary) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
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
                // Ordered by field number: type_ (1), errorType_ (2), errorRecordedTime_ (3),
                // baseVersion_ (4), targetVersion_ (5). The names are text, so the compiler cannot
                // check them against the fields.
                Object[] objArr = {"type_", "errorType_", "errorRecordedTime_", "baseVersion_", "targetVersion_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OtaErrorSummaryOuterClass$OtaErrorSummary();
            case 4:
                return new OtaErrorSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Because PARSER is volatile, this unlocked read sees either null or a fully built
                // parser. The locked re-read below ensures only one parser is ever stored.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (OtaErrorSummaryOuterClass$OtaErrorSummary.class) {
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
