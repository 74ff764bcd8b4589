/*
 * Defines the largest message type here: 29 fields numbered 1 to 29, mixing nested SubProtocol
 * messages, integers, a long, strings and five repeated lists. The constructor and field
 * initializers give every string "" and every list one shared empty list, while targetType_ starts
 * at -1. dynamicMethod joins two arrays into a 38-entry field table, and its other cases supply
 * instances, a builder, the default instance and a lazily created parser. The getters at the end
 * return null for optional fields whose bit in bitField0_ is clear, and getTargetType turns the
 * stored number into a FeatureFlag.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.CollectionUtils2;
import app.messaging.EmptyProtoList;
import app.messaging.ExtendedContentMessageBuilder;
import app.messaging.FeatureFlag;
import app.messaging.FieldInfo;
import app.messaging.OverlayIconGlyphInfo;
import app.messaging.OverlayInfo;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoByteString;
import app.messaging.ProtoEnumVerifier;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.TargetInfo;
import app.messaging.XmaDataclassInfo;

import java.nio.ByteBuffer;

public final class ArmadilloXma$ExtendedContentMessage extends ProtoByteString implements MessageOrBuilder {
    public static final int ASSOCIATED_MESSAGE_FIELD_NUMBER = 1;
    public static final int COMMANDS_FIELD_NUMBER = 25;
    public static final int CONTENT_REF_FIELD_NUMBER = 23;
    public static final int CTAS_FIELD_NUMBER = 7;
    public static final int FAVICON_FIELD_NUMBER = 13;
    public static final int FEATURE_SHARED_SESSION_ID_FIELD_NUMBER = 29;
    public static final int HEADER_IMAGE_FIELD_NUMBER = 14;
    public static final int HEADER_SUBTITLE_FIELD_NUMBER = 21;
    public static final int HEADER_TITLE_FIELD_NUMBER = 15;
    public static final int MAX_SUBTITLE_NUM_OF_LINES_FIELD_NUMBER = 12;
    public static final int MAX_TITLE_NUM_OF_LINES_FIELD_NUMBER = 11;
    public static final int MENTIONED_JID_FIELD_NUMBER = 24;
    public static final int MENTIONS_FIELD_NUMBER = 26;
    public static final int MESSAGE_TEXT_FIELD_NUMBER = 20;
    public static final int OVERLAY_DESCRIPTION_FIELD_NUMBER = 18;
    public static final int OVERLAY_ICON_GLYPH_FIELD_NUMBER = 16;
    public static final int OVERLAY_TITLE_FIELD_NUMBER = 17;
    public static volatile Parser PARSER = null;
    public static final int PREVIEWS_FIELD_NUMBER = 8;
    public static final int SENT_WITH_MESSAGE_ID_FIELD_NUMBER = 19;
    public static final int SIGNED_XMA_DATACLASS_VALIDATION_FIELD_NUMBER = 28;
    public static final int SUBTITLE_TEXT_FIELD_NUMBER = 10;
    public static final int TARGET_EXPIRING_AT_SEC_FIELD_NUMBER = 5;
    public static final int TARGET_ID_FIELD_NUMBER = 4;
    public static final int TARGET_TYPE_FIELD_NUMBER = 2;
    public static final int TARGET_USERNAME_FIELD_NUMBER = 3;
    public static final int TITLE_TEXT_FIELD_NUMBER = 9;
    public static final int XMA_DATACLASS_FIELD_NUMBER = 22;
    public static final int XMA_DATACLASS_TYPE_FIELD_NUMBER = 27;
    public static final int XMA_LAYOUT_TYPE_FIELD_NUMBER = 6;
    public static final ArmadilloXma$ExtendedContentMessage DEFAULT_INSTANCE;
    public Common$SubProtocol associatedMessage_;
    public int bitField0_;
    public Common$SubProtocol favicon_;
    public Common$SubProtocol headerImage_;
    public int maxSubtitleNumOfLines_;
    public int maxTitleNumOfLines_;
    public int overlayIconGlyph_;
    public long targetExpiringAtSec_;
    public int xmaDataclassType_;
    public int xmaLayoutType_;
    /**
     * Starts at -1 rather than 0, unlike the other integer fields; getTargetType passes this raw
     * number to FeatureFlag.forNumber.
     */
    public int targetType_ = -1;
    public String targetUsername_ = "";
    public String targetId_ = "";
    /**
     * Holds CTA messages, according to the class entry that follows ctas_ in the field table;
     * previews_ holds SubProtocol messages in the same way.
     */
    public ProtoList ctas_;
    public ProtoList previews_;
    public String titleText_;
    public String subtitleText_;
    public String headerTitle_;
    public String overlayTitle_;
    public String overlayDescription_;
    public String sentWithMessageId_;
    public String messageText_;
    public String headerSubtitle_;
    public String xmaDataclass_;
    public String contentRef_;
    public ProtoList mentionedJid_;
    /**
     * Its field-table entry is followed by Common$Command.class, and mentions_ by
     * Common$Mention.class.
     */
    public ProtoList commands_;
    public ProtoList mentions_;
    public String signedXmaDataclassValidation_;
    public String featureSharedSessionId_;

    static {
        ArmadilloXma$ExtendedContentMessage protoByteString = new ArmadilloXma$ExtendedContentMessage();

        DEFAULT_INSTANCE = protoByteString;
        ProtoByteString.registerDefaultInstance(protoByteString, ArmadilloXma$ExtendedContentMessage.class);
    }

    public static ExtendedContentMessageBuilder newBuilder() {
        return (ExtendedContentMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ArmadilloXma$ExtendedContentMessage parseFrom(ByteBuffer byteBuffer) {
        return (ArmadilloXma$ExtendedContentMessage) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Covers field numbers 1 to 21 after bitField0_. The info objects after
                // targetType_, xmaLayoutType_ and overlayIconGlyph_, and the element classes after
                // ctas_ and previews_, sit between the names, so the positions in this array do
                // not match the field numbers.
                Object[] firstFields = {"bitField0_", "associatedMessage_", "targetType_", TargetInfo.INFO, "targetUsername_",
                        "targetId_", "targetExpiringAtSec_", "xmaLayoutType_", OverlayInfo.INFO, "ctas_",
                        ArmadilloXma$ExtendedContentMessage$CTA.class, "previews_", Common$SubProtocol.class,
                        "titleText_", "subtitleText_", "maxTitleNumOfLines_", "maxSubtitleNumOfLines_", "favicon_",
                        "headerImage_", "headerTitle_", "overlayIconGlyph_", OverlayIconGlyphInfo.INFO, "overlayTitle_",
                        "overlayDescription_", "sentWithMessageId_", "messageText_", "headerSubtitle_"};
                ProtoEnumVerifier xmaDataclassVerifier = XmaDataclassInfo.INFO;
                Object[] objArr = new Object[38];
                // The first 27 entries come from firstFields; the remaining 11 are appended from index 27.
                int sourceOffset = CollectionUtils2.copyArray(firstFields, objArr) ? 1 : 0;
                // Continues with field numbers 22 to 29, with an element class after commands_ and
                // after mentions_ and the verifier after xmaDataclassType_. With sourceOffset 0
                // the 11 entries fill indexes 27 to 37, so adding a field means changing the 38,
                // the 27 and the 11 together.
                System.arraycopy(new Object[]{"xmaDataclass_", "contentRef_", "mentionedJid_", "commands_",
                        Common$Command.class, "mentions_", Common$Mention.class, "xmaDataclassType_", xmaDataclassVerifier,
                        "signedXmaDataclassValidation_", "featureSharedSessionId_"}, sourceOffset, objArr, 27, 11);
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ArmadilloXma$ExtendedContentMessage();
            case 4:
                return new ExtendedContentMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser_ = PARSER;
                if (parser_ == null) {
                    synchronized (ArmadilloXma$ExtendedContentMessage.class) {
                        parser_ = PARSER;
                        if (parser_ == null) {
                            FieldInfo defaultRegistry = ProtoParser.DEFAULT_REGISTRY;
                            parser_ = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser_;
                        }
                    }
                }
                return parser_;
            default:
                throw CollectionFactory.createUnsupportedOperation();
        }
    }

    public ArmadilloXma$ExtendedContentMessage() {
        // One shared empty-list object starts all five repeated fields: ctas_, previews_,
        // mentionedJid_, commands_ and mentions_.
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
        this.ctas_ = emptyProtoList;
        this.previews_ = emptyProtoList;
        this.titleText_ = "";
        this.subtitleText_ = "";
        this.headerTitle_ = "";
        this.overlayTitle_ = "";
        this.overlayDescription_ = "";
        this.sentWithMessageId_ = "";
        this.messageText_ = "";
        this.headerSubtitle_ = "";
        this.xmaDataclass_ = "";
        this.contentRef_ = "";
        this.mentionedJid_ = emptyProtoList;
        this.commands_ = emptyProtoList;
        this.mentions_ = emptyProtoList;
        this.signedXmaDataclassValidation_ = "";
        this.featureSharedSessionId_ = "";
    }

    /**
     * Never returns null: when forNumber has no constant for the stored number, the result is
     * FeatureFlag.UNRECOGNIZED.
     */
    public FeatureFlag getTargetType() {
        FeatureFlag featureFlagForNumber = FeatureFlag.forNumber(this.targetType_);
        return featureFlagForNumber == null ? FeatureFlag.UNRECOGNIZED : featureFlagForNumber;
    }

    /**
     * Returns the count only when bit 0x200 of bitField0_ is set, so a stored 0 still differs from
     * "absent". For example, bitField0_ = 0x100 makes this return null, while
     * getMaxTitleNumOfLines returns maxTitleNumOfLines_.
     */
    public Integer getMaxSubtitleNumOfLines() {
        if ((this.bitField0_ & 0x200) != 0) {
            return Integer.valueOf(this.maxSubtitleNumOfLines_);
        }
        return null;
    }

    public Integer getMaxTitleNumOfLines() {
        if ((this.bitField0_ & 0x100) != 0) {
            return Integer.valueOf(this.maxTitleNumOfLines_);
        }
        return null;
    }

    /**
     * Reads bit 0x100000 of bitField0_, while getXmaDataclass reads 0x80000. For example,
     * bitField0_ = 0x180000 makes both return their strings, and 0x80000 alone makes this one
     * return null while getXmaDataclass still returns xmaDataclass_.
     */
    public String getContentRef() {
        return (this.bitField0_ & 0x100000) != 0 ? this.contentRef_ : null;
    }

    public String getXmaDataclass() {
        return (this.bitField0_ & 0x80000) != 0 ? this.xmaDataclass_ : null;
    }
}
