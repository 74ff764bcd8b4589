/*
 * Holds a protobuf-style message describing an action summary: display and full text,
 * call-to-action text, a household id, destination view and widget details, a source message id
 * and a content blob. newBuilder and parseFrom both work through DEFAULT_INSTANCE, which the
 * static block registers with ProtoParser2 on class load. dynamicMethod serves the base class's
 * numbered requests: the field-name table, fresh messages and builders, the default instance, and
 * a parser that is created once and then reused.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmatHomebaseActionSummaryBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary extends ProtoParser2 implements MessageOrBuilder {
    public static final int ACTION_CONTENT_BLOB_FIELD_NUMBER = 9;
    public static final int CTA_TEXT_FIELD_NUMBER = 3;
    public static final int DESTINATION_VIEW_ID_FIELD_NUMBER = 5;
    public static final int DESTINATION_VIEW_NAME_FIELD_NUMBER = 6;
    public static final int DESTINATION_WIDGET_TYPE_FIELD_NUMBER = 7;
    public static final int FULL_TEXT_FIELD_NUMBER = 2;
    public static final int HOUSEHOLD_ID_FIELD_NUMBER = 4;
    public static volatile Parser PARSER;
    public static final int SOURCE_MESSAGE_ID_FIELD_NUMBER = 8;
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary DEFAULT_INSTANCE = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary();
    /**
     * householdId_ is the only long field and starts at 0. The other eight fields are strings.
     */
    public int bitField0_;
    public long householdId_;
    /**
     * Each string field starts as "" rather than null, so a message with nothing set has no null
     * fields.
     */
    public String text_ = "";
    public String fullText_ = "";
    public String ctaText_ = "";
    public String destinationViewId_ = "";
    public String destinationViewName_ = "";
    public String destinationWidgetType_ = "";
    public String sourceMessageId_ = "";
    public String actionContentBlob_ = "";

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary.class);
    }

    public static XmatHomebaseActionSummaryBuilder newBuilder() {
        return (XmatHomebaseActionSummaryBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Decodes the buffer against DEFAULT_INSTANCE and casts the result to this message type.
     */
    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary parseFrom(ByteBuffer data) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    // Dispatches the generated-message operations selected by number
    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer selectedMethod, Object argument) {
        switch (selectedMethod.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The entries after bitField0_ follow field numbers by position. For example,
                // text_ is at index 1 for field 1, householdId_ is at index 4 for
                // HOUSEHOLD_ID_FIELD_NUMBER 4, and actionContentBlob_ is at index 9 for field 9.
                Object[] objs = {"bitField0_", "text_", "fullText_", "", "householdId_", "destinationViewId_", "destinationViewName_", "destinationWidgetType_", "sourceMessageId_", "actionContentBlob_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary();
            case 4:
                return new XmatHomebaseActionSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER. The locked re-read makes sure
                // only the first thread to find it null creates a ProtoParser, and later calls
                // return the stored one without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary.class) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            FieldInfo fieldInfo = ProtoParser.defaultFieldInfo;
                            Parser newParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            default:
                // Selectors the switch does not handle throw the exception from
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
