/*
 * Holds one message body chosen from thirteen cases, such as a sticker, screenshot action,
 * extended content, raven messages, image gallery, payments transaction, bump, note reply, network
 * verification or sharing control. contentCase_ stores the field number of the chosen case and
 * content_ holds its message. The typed getters and getContentCase read that pair without changing
 * it. dynamicMethod tells ProtoParser2 which class belongs to each case. Payload carries this type
 * as its case 1.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.ArmadilloContentCase;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.CollectionFactory;
import messaging.ContentBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo$Content extends ProtoParser2 implements MessageOrBuilder {
    public static final ArmadilloApplication$Armadillo$Content DEFAULT_INSTANCE;
    public static final int BUMP_EXISTING_MESSAGE_FIELD_NUMBER = 11;
    public static final int COMMON_STICKER_FIELD_NUMBER = 1;
    public static final int EXTENDED_CONTENT_MESSAGE_FIELD_NUMBER = 4;
    public static final int EXTENDED_MESSAGE_CONTENT_WITH_SEAR_FIELD_NUMBER = 7;
    public static final int HOMEBASE_SHARING_CONTROL_FIELD_NUMBER = 18;
    public static final int IMAGE_GALLERY_MESSAGE_FIELD_NUMBER = 8;
    public static final int NETWORK_VERIFICATION_MESSAGE_FIELD_NUMBER = 15;
    public static final int NOTE_REPLY_MESSAGE_FIELD_NUMBER = 13;
    public static volatile Parser PARSER = null;
    public static final int PAYMENTS_TRANSACTION_MESSAGE_FIELD_NUMBER = 10;
    public static final int RAVEN_ACTION_NOTIF_MESSAGE_FIELD_NUMBER = 6;
    public static final int RAVEN_MESSAGE_FIELD_NUMBER = 5;
    public static final int RAVEN_MESSAGE_MSGR_FIELD_NUMBER = 14;
    public static final int SCREENSHOT_ACTION_FIELD_NUMBER = 3;
    public int bitField0_;
    /**
     * 0 means nothing is set. Any other value equals one of the field-number constants above, for
     * example 10 when a payments transaction is set.
     */
    public int contentCase_ = 0;
    /**
     * Holds the message for the case named in contentCase_. It is only cast after checking that
     * number.
     */
    public Object content_;

    static {
        ArmadilloApplication$Armadillo$Content content = new ArmadilloApplication$Armadillo$Content();
        DEFAULT_INSTANCE = content;
        ProtoParser2.registerDefaultInstance(content, ArmadilloApplication$Armadillo$Content.class);
    }

    public ArmadilloApplication$Armadillo$Content() {
    }

    public static ContentBuilder newBuilder() {
        return (ContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ArmadilloApplication$Armadillo$Content parseFrom(ByteBuffer buffer) {
        return (ArmadilloApplication$Armadillo$Content) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public ArmadilloXma$ExtendedContentMessage getExtendedContentMessage() {
        // Each getter here casts content_ only when contentCase_ equals its field number;
        // otherwise it returns that type's DEFAULT_INSTANCE, never null. For example, with
        // contentCase_ 11 this returns ArmadilloXma$ExtendedContentMessage.DEFAULT_INSTANCE.
        return this.contentCase_ == 4 ? (ArmadilloXma$ExtendedContentMessage) this.content_ : ArmadilloXma$ExtendedContentMessage.DEFAULT_INSTANCE;
    }

    public ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage getPaymentsTransactionMessage() {
        // Field 10. A case of 4 or any other value gives the default payments message.
        return this.contentCase_ == 10 ? (ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage) this.content_ : ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage.DEFAULT_INSTANCE;
    }

    public ArmadilloApplication$Armadillo$Content$BumpExistingMessage getBumpExistingMessage() {
        return this.contentCase_ == 11 ? (ArmadilloApplication$Armadillo$Content$BumpExistingMessage) this.content_ : ArmadilloApplication$Armadillo$Content$BumpExistingMessage.DEFAULT_INSTANCE;
    }

    public ArmadilloApplication$Armadillo$Content$NoteReplyMessage getNoteReplyMessage() {
        return this.contentCase_ == 13 ? (ArmadilloApplication$Armadillo$Content$NoteReplyMessage) this.content_ : ArmadilloApplication$Armadillo$Content$NoteReplyMessage.DEFAULT_INSTANCE;
    }

    /**
     * Checks case 14, although case 5 uses the same RavenMessage class. With contentCase_ 5 this
     * still returns RavenMessage.DEFAULT_INSTANCE, not the field-5 message.
     */
    public ArmadilloApplication$Armadillo$Content$RavenMessage getRavenMessageMsgr() {
        return this.contentCase_ == 14 ? (ArmadilloApplication$Armadillo$Content$RavenMessage) this.content_ : ArmadilloApplication$Armadillo$Content$RavenMessage.DEFAULT_INSTANCE;
    }

    /**
     * Maps each stored field number to its ArmadilloContentCase. Numbers that have no case, such
     * as 2, 9, 12, 16 or 17, return null rather than CONTENT_NOT_SET, so callers must handle null.
     */
    public ArmadilloContentCase getContentCase() {
        switch (this.contentCase_) {
            case 0:
                return ArmadilloContentCase.CONTENT_NOT_SET;
            case 1:
                return ArmadilloContentCase.COMMON_STICKER;
            case 3:
                return ArmadilloContentCase.SCREENSHOT_ACTION;
            case 4:
                return ArmadilloContentCase.EXTENDED_CONTENT_MESSAGE;
            case 5:
                return ArmadilloContentCase.RAVEN_MESSAGE;
            case 6:
                return ArmadilloContentCase.RAVEN_ACTION_NOTIF_MESSAGE;
            case 7:
                return ArmadilloContentCase.EXTENDED_MESSAGE_CONTENT_WITH_SEAR;
            case 8:
                return ArmadilloContentCase.IMAGE_GALLERY_MESSAGE;
            case 10:
                return ArmadilloContentCase.PAYMENTS_TRANSACTION_MESSAGE;
            case 11:
                return ArmadilloContentCase.BUMP_EXISTING_MESSAGE;
            case 13:
                return ArmadilloContentCase.NOTE_REPLY_MESSAGE;
            case 14:
                return ArmadilloContentCase.RAVEN_MESSAGE_MSGR;
            case 15:
                return ArmadilloContentCase.NETWORK_VERIFICATION_MESSAGE;
            case 18:
                return ArmadilloContentCase.HOMEBASE_SHARING_CONTROL;
            default:
                return null;
        }
    }

    // Handles the generated message operations selected by method index.
    @Override
    public final Object dynamicMethod(Integer method, Object callback) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After the case pair and bitField0_, the classes follow ascending field-number
                // order 1, 3, 4, 5, 6, 7, 8, 10, 11, 13, 14, 15, 18. That gives thirteen classes
                // for thirteen cases, and RavenMessage appears twice, for 5 and 14.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"content_", "contentCase_", "bitField0_", ArmadilloApplication$Armadillo$Content$CommonSticker.class, ArmadilloApplication$Armadillo$Content$ScreenshotAction.class, ArmadilloXma$ExtendedContentMessage.class, ArmadilloApplication$Armadillo$Content$RavenMessage.class, ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage.class, ArmadilloApplication$Armadillo$Content$ExtendedContentMessageWithSear.class, ArmadilloApplication$Armadillo$Content$ImageGalleryMessage.class, ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage.class, ArmadilloApplication$Armadillo$Content$BumpExistingMessage.class, ArmadilloApplication$Armadillo$Content$NoteReplyMessage.class, ArmadilloApplication$Armadillo$Content$RavenMessage.class, ArmadilloApplication$Armadillo$Content$NetworkVerificationMessage.class, ArmadilloApplication$Armadillo$Content$HomebaseSharingControl.class});
            case 3:
                return new ArmadilloApplication$Armadillo$Content();
            case 4:
                return new ContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile PARSER: lock only while null, re-read
                // under the lock, store one ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class cls = ArmadilloApplication$Armadillo$Content.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parserConfig = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any index past 6 throws the exception from CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
