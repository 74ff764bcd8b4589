/*
 * Defines a call-to-action message with seventeen fields, twelve strings and five booleans, using
 * the same pattern as its sibling messages. A single registered DEFAULT_INSTANCE is the starting
 * point for newBuilder, for parseFrom and for the metadata that dynamicMethod returns. A second
 * static, the lazily created PARSER, is shared by every caller once it exists. Nothing in this
 * class changes an instance after construction; only a builder or the parser fills in the fields.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import common.XmatLinkCTABuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA extends ProtoParser2 implements MessageOrBuilder {
    /**
     * The constants are sorted by name rather than by number. Every number from 1 to 17 is used
     * exactly once across them.
     */
    public static final int ANDROID_URI_FIELD_NUMBER = 5;
    public static final int ASYNC_URL_FIELD_NUMBER = 6;
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA DEFAULT_INSTANCE;
    public static final int CTX_AD_CONVERSATION_STARTER_INFO_FIELD_NUMBER = 15;
    public static final int FBM_URI_FIELD_NUMBER = 16;
    public static final int GRAPH_PAYLOAD_FIELD_NUMBER = 11;
    public static final int HIDE_CTA_IN_FALLBACK_FIELD_NUMBER = 14;
    public static final int HIDE_URI_IN_FALLBACK_FIELD_NUMBER = 9;
    public static final int IDENTIFIER_NAME_FIELD_NUMBER = 12;
    public static final int INITIATOR_USER_ID_FIELD_NUMBER = 17;
    public static final int LINK_CTA_XMAT_CTA_IOS_URL_FIELD_NUMBER = 4;
    public static final int LINK_CTA_XMAT_CTA_TEXT_FIELD_NUMBER = 2;
    public static final int LINK_CTA_XMAT_CTA_URL_FIELD_NUMBER = 3;
    public static final int LINK_CTA_XMAT_PRIMARY_TEXT_FIELD_NUMBER = 1;
    public static final int MSITE_ENABLED_FIELD_NUMBER = 8;
    public static volatile Parser PARSER = null;
    public static final int SHOW_CONFIRMATION_DIALOG_FIELD_NUMBER = 10;
    public static final int THREAD_ID_FIELD_NUMBER = 13;
    public static final int WWW_IS_ASYNC_URL_FIELD_NUMBER = 7;
    /**
     * String fields start empty rather than null. The boolean fields below keep Java's default of
     * false until they are set.
     */
    public String androidUri_ = "";
    public String asyncUrl_ = "";
    public int bitField0_;
    public String ctxAdConversationStarterInfo_ = "";
    public String fbmUri_ = "";
    public boolean hideCtaInFallback_;
    public boolean hideUriInFallback_;
    public String identifierName_ = "";
    public String initiatorUserId_ = "";
    public String linkCtaXmatCtaIosUrl_ = "";
    public String linkCtaXmatCtaText_ = "";
    public String linkCtaXmatCtaUrl_ = "";
    public String linkCtaXmatPrimaryText_ = "";
    public boolean msiteEnabled_;
    public String graphPayload_ = "";
    public boolean showConfirmationDialog_;
    public String threadId_ = "";
    public boolean wwwIsAsyncUrl_;

    static {
        // Built and registered during class initialization, so the instance exists before any
        // static method here runs.
        MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA defaultInstance = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA.class);
    }

    public static XmatLinkCTABuilder newBuilder() {
        // The cast holds only if createBuilder produces the XmatLinkCTABuilder that dynamicMethod
        // gives for code 4.
        return (XmatLinkCTABuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA parseFrom(ByteBuffer bytes) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object argument) {
        // No case uses the argument, and codes outside 0 to 6 throw.
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The string names after bitField0_ run in field-number order, from
                // linkCtaXmatPrimaryText_ (1) to initiatorUserId_ (17). They are matched to the
                // declared fields only by spelling, so adding, removing or renaming a field needs
                // a matching edit here.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"bitField0_", "linkCtaXmatPrimaryText_", "linkCtaXmatCtaText_", "linkCtaXmatCtaUrl_", "", "androidUri_", "asyncUrl_", "wwwIsAsyncUrl_", "msiteEnabled_", "hideUriInFallback_", "showConfirmationDialog_", "graphPayload_", "identifierName_", "threadId_", "hideCtaInFallback_", "ctxAdConversationStarterInfo_", "", "initiatorUserId_"});
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA();
            case 4:
                return new XmatLinkCTABuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The value is read once into a local so that the null test and the return see the
                // same reference even if another thread writes PARSER in between.
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA.class) {
                        // The value is read again under the class lock, because another thread may
                        // have created the parser between the unlocked check and getting the lock.
                        parser2 = PARSER;
                        if (parser2 == null) {
                            // read for its class-initialization side effect
                            FieldInfo registry = ProtoParser.FIELD_INFO;
                            parser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }
}
