/*
 * Holds the optional metadata of a story as a Thrift-style struct and encodes it field by field to
 * a ProtocolBase. Each static FieldHeader constant pairs a field name with a wire type byte and an
 * id. writeTo writes every non-null public field under its header in ascending id order, then a
 * stop marker. A null field means the value is absent: it is skipped on write, passed to the
 * StructHelper comparers with its isSet flag in equals, and hashes as 0 in hashCode. writeTo,
 * equals and hashCode all walk the same fourteen fields in the same order, so a new field needs
 * its own header and must be added to all three.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class StoryMetadata implements ThriftStruct, Serializable, Cloneable {
    /**
     * The type byte of each header matches the writer used for that field in writeTo: frameStyle
     * carries 11 and is written with writeString, list fields carry 15 and start with
     * writeListBegin, nested structs carry 12, textFormatPresetId carries 10 with writeLong, and
     * the flags carry 2 with writeBool. Headers built with ResultWrapper.newField give their id
     * explicitly (1, 2, 4, 6, 10, 11, 12); the rest come from the ProtocolUtil helpers.
     */
    public static final FieldHeader frameStyleField = ResultWrapper.newField("frameStyle", (byte) 11, (short) 1);
    public static final FieldHeader mentionsField = ResultWrapper.newField("mentions", (byte) 15, (short) 2);
    public static final FieldHeader montageStoryOverlaysField = ProtocolUtil.fieldWithId3("montageStoryOverlays", (byte) 15);
    public static final FieldHeader montageBusinessPlatformMetadataField = ResultWrapper.newField("montageBusinessPlatformMetadata", (byte) 12, (short) 4);
    public static final FieldHeader montageAttributionField = ProtocolUtil.fieldWithId5("montageAttribution", (byte) 12);
    public static final FieldHeader textFormatPresetIdField = ResultWrapper.newField("textFormatPresetId", (byte) 10, (short) 6);
    public static final FieldHeader shareAttachmentIdsField = ProtocolUtil.fieldWithId7("shareAttachmentIds", (byte) 15);
    public static final FieldHeader shareAttachmentsField = ProtocolUtil.fieldWithId8("shareAttachments", (byte) 15);
    public static final FieldHeader defaultBackgroundField = ProtocolUtil.fieldWithId9("defaultBackground", (byte) 12);
    public static final FieldHeader backgroundColorInfoField = ResultWrapper.newField("backgroundColorInfo", (byte) 12, (short) 10);
    public static final FieldHeader canShowStoryInThreadField = ResultWrapper.newField("canShowStoryInThread", (byte) 2, (short) 11);
    public static final FieldHeader hasLongTextMetadataField = ResultWrapper.newField("hasLongTextMetadata", (byte) 2, (short) 12);
    public static final FieldHeader hasMediaTextField = ProtocolUtil.fieldWithId13("hasMediaText", (byte) 2);
    public static final FieldHeader isProfilePictureStoryField = ProtocolUtil.fieldWithId14("isProfilePictureStory", (byte) 2);
    /**
     * Every field is public, mutable and nullable, and null stands for not set; nothing checks a
     * value when it is assigned. The raw List fields carry no element type, so their contents are
     * only checked when writeTo casts or encodes them.
     */
    public BackgroundColorInfo backgroundColorInfo;
    public Boolean canShowStoryInThread;
    public ColoredGradient defaultBackground;
    public String frameStyle;
    public Boolean hasLongTextMetadata;
    public Boolean hasMediaText;
    public Boolean isProfilePictureStory;
    /**
     * Written element by element as longs by writeTo, in the list's iteration order.
     */
    public List mentions;
    public MontageAttribution montageAttribution;
    public MontageBusinessMetadata montageBusinessPlatformMetadata;
    /**
     * Written as MediaAttachment7 structs, as is shareAttachments, so both lists must hold only
     * non-null MediaAttachment7 objects.
     */
    public List montageStoryOverlays;
    public List shareAttachmentIds;
    public List shareAttachments;
    public Long textFormatPresetId;

    @Override
    public String toPrettyString(int indent, boolean blockIncrement) {
        return StructHelper.toPrettyString(this, indent, blockIncrement);
    }

    @Override
    public void write(ProtocolBase encoder) {
        // Output is a struct begin, then a header and value for each non-null field in ascending
        // id order, then a field stop and the struct end. A null field writes nothing, so a reader
        // sees it as absent rather than as a default value.
        encoder.writeStructBegin();
        if (this.frameStyle != null) {
            encoder.writeFieldBegin(frameStyleField);
            encoder.writeString(this.frameStyle);
        }
        if (this.mentions != null) {
            encoder.writeFieldBegin(mentionsField);
            // Element type 10 is declared with the list, matching the longs written below. The
            // iterator itself is handed to writeNextLong, which has to take one element per call
            // or this loop never ends.
            ProtocolUtil.writeListBegin(encoder, this.mentions, (byte) 10);
            Iterator it = this.mentions.iterator();
            while (it.hasNext()) {
                ProtocolUtil.writeNextI64(encoder, it);
            }
        }
        if (this.montageStoryOverlays != null) {
            encoder.writeFieldBegin(montageStoryOverlaysField);
            ProtocolUtil.writeListBegin(encoder, this.montageStoryOverlays, (byte) 12);
            // The cast is unchecked, so an element that is null or not a MediaAttachment7 throws
            // NullPointerException or ClassCastException partway through, after earlier fields are
            // already on the encoder.
            for (MediaAttachment7 overlay : (List<MediaAttachment7>) this.montageStoryOverlays) {
                overlay.writeTo(encoder);
            }
        }
        if (this.montageBusinessPlatformMetadata != null) {
            encoder.writeFieldBegin(montageBusinessPlatformMetadataField);
            // Nested structs are encoded by their own writeTo on the same encoder, straight after
            // this header.
            this.montageBusinessPlatformMetadata.writeTo(encoder);
        }
        if (this.montageAttribution != null) {
            encoder.writeFieldBegin(montageAttributionField);
            this.montageAttribution.writeTo(encoder);
        }
        if (this.textFormatPresetId != null) {
            encoder.writeFieldBegin(textFormatPresetIdField);
            ResultWrapper.writeLong(encoder, this.textFormatPresetId);
        }
        if (this.shareAttachmentIds != null) {
            encoder.writeFieldBegin(shareAttachmentIdsField);
            ProtocolUtil.writeListBegin(encoder, this.shareAttachmentIds, (byte) 10);
            Iterator attachmentIdIterator = this.shareAttachmentIds.iterator();
            while (attachmentIdIterator.hasNext()) {
                ProtocolUtil.writeNextI64(encoder, attachmentIdIterator);
            }
        }
        if (this.shareAttachments != null) {
            encoder.writeFieldBegin(shareAttachmentsField);
            ProtocolUtil.writeListBegin(encoder, this.shareAttachments, (byte) 12);
            for (MediaAttachment7 attachment : (List<MediaAttachment7>) this.shareAttachments) {
                attachment.writeTo(encoder);
            }
        }
        if (this.defaultBackground != null) {
            encoder.writeFieldBegin(defaultBackgroundField);
            this.defaultBackground.writeTo(encoder);
        }
        if (this.backgroundColorInfo != null) {
            encoder.writeFieldBegin(backgroundColorInfoField);
            this.backgroundColorInfo.writeTo(encoder);
        }
        if (this.canShowStoryInThread != null) {
            encoder.writeFieldBegin(canShowStoryInThreadField);
            // All four flags follow this pattern: a null Boolean is left out while false is
            // written, so false and unset stay distinct on the wire.
            ProtocolUtil.writeBool(encoder, this.canShowStoryInThread);
        }
        if (this.hasLongTextMetadata != null) {
            encoder.writeFieldBegin(hasLongTextMetadataField);
            ProtocolUtil.writeBool(encoder, this.hasLongTextMetadata);
        }
        if (this.hasMediaText != null) {
            encoder.writeFieldBegin(hasMediaTextField);
            ProtocolUtil.writeBool(encoder, this.hasMediaText);
        }
        if (this.isProfilePictureStory != null) {
            encoder.writeFieldBegin(isProfilePictureStoryField);
            ProtocolUtil.writeBool(encoder, this.isProfilePictureStory);
        }
        // Written even when every field is null, so an empty struct becomes just a begin, a stop
        // and an end.
        encoder.writeFieldStop();
        encoder.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        // Rejects null first, then returns true for the same instance, then rejects anything that
        // is not a StoryMetadata. Because the class is final, the instanceof test admits no
        // subclasses.
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryMetadata)) {
            return false;
        }
        StoryMetadata that = (StoryMetadata) other;
        // Each field is passed to a StructHelper comparer together with both isSet flags, so the
        // helper decides how two set values compare and how a set value compares to an unset one.
        // Fields are checked in id order, and the first mismatch returns false without reading
        // later fields.
        boolean frameStyleSet = CollectionFactory.isSet(this.frameStyle);
        String frameStyle = this.frameStyle;
        String otherFrameStyle = that.frameStyle;
        if (!StructHelper.fieldEquals(frameStyle, otherFrameStyle, frameStyleSet, CollectionFactory.isSet(otherFrameStyle))) {
            return false;
        }
        List mentions = this.mentions;
        boolean mentionsSet = CollectionFactory.isSet(mentions);
        List otherMentions = that.mentions;
        // All four list fields go through listsEqual, whether they hold longs like mentions and
        // shareAttachmentIds or structs like the overlays.
        if (!StructHelper.fieldEquals(mentions, otherMentions, mentionsSet, CollectionFactory.isSet(otherMentions))) {
            return false;
        }
        List overlays = this.montageStoryOverlays;
        boolean overlaysSet = CollectionFactory.isSet(overlays);
        List otherOverlays = that.montageStoryOverlays;
        if (!StructHelper.fieldEquals(overlays, otherOverlays, overlaysSet, CollectionFactory.isSet(otherOverlays))) {
            return false;
        }
        MontageBusinessMetadata montageBusinessMetadata = this.montageBusinessPlatformMetadata;
        boolean businessMetadataSet = CollectionFactory.isSet(montageBusinessMetadata);
        MontageBusinessMetadata otherBusinessMetadata = that.montageBusinessPlatformMetadata;
        if (!StructHelper.fieldEquals(montageBusinessMetadata, otherBusinessMetadata, businessMetadataSet, CollectionFactory.isSet(otherBusinessMetadata))) {
            return false;
        }
        MontageAttribution attribution = this.montageAttribution;
        boolean attributionSet = CollectionFactory.isSet(attribution);
        MontageAttribution otherAttribution = that.montageAttribution;
        if (!StructHelper.fieldEquals(attribution, otherAttribution, attributionSet, CollectionFactory.isSet(otherAttribution))) {
            return false;
        }
        Long presetId = this.textFormatPresetId;
        boolean presetIdSet = CollectionFactory.isSet(presetId);
        Long otherPresetId = that.textFormatPresetId;
        if (!StructHelper.fieldEquals(presetId, otherPresetId, presetIdSet, CollectionFactory.isSet(otherPresetId))) {
            return false;
        }
        List attachmentIds = this.shareAttachmentIds;
        boolean attachmentIdsSet = CollectionFactory.isSet(attachmentIds);
        List otherAttachmentIds = that.shareAttachmentIds;
        if (!StructHelper.fieldEquals(attachmentIds, otherAttachmentIds, attachmentIdsSet, CollectionFactory.isSet(otherAttachmentIds))) {
            return false;
        }
        List attachments = this.shareAttachments;
        boolean attachmentsSet = CollectionFactory.isSet(attachments);
        List otherAttachments = that.shareAttachments;
        if (!StructHelper.fieldEquals(attachments, otherAttachments, attachmentsSet, CollectionFactory.isSet(otherAttachments))) {
            return false;
        }
        ColoredGradient coloredGradient = this.defaultBackground;
        boolean backgroundSet = CollectionFactory.isSet(coloredGradient);
        ColoredGradient otherGradient = that.defaultBackground;
        if (!StructHelper.fieldEquals(coloredGradient, otherGradient, backgroundSet, CollectionFactory.isSet(otherGradient))) {
            return false;
        }
        BackgroundColorInfo colorInfo = this.backgroundColorInfo;
        boolean colorInfoSet = CollectionFactory.isSet(colorInfo);
        BackgroundColorInfo otherColorInfo = that.backgroundColorInfo;
        if (!StructHelper.fieldEquals(colorInfo, otherColorInfo, colorInfoSet, CollectionFactory.isSet(otherColorInfo))) {
            return false;
        }
        Boolean canShow = this.canShowStoryInThread;
        boolean canShowSet = CollectionFactory.isSet(canShow);
        Boolean otherCanShow = that.canShowStoryInThread;
        if (!StructHelper.fieldEquals(canShow, otherCanShow, canShowSet, CollectionFactory.isSet(otherCanShow))) {
            return false;
        }
        Boolean longText = this.hasLongTextMetadata;
        boolean longTextSet = CollectionFactory.isSet(longText);
        Boolean otherLongText = that.hasLongTextMetadata;
        if (!StructHelper.fieldEquals(longText, otherLongText, longTextSet, CollectionFactory.isSet(otherLongText))) {
            return false;
        }
        Boolean mediaText = this.hasMediaText;
        boolean mediaTextSet = CollectionFactory.isSet(mediaText);
        Boolean otherMediaText = that.hasMediaText;
        if (!StructHelper.fieldEquals(mediaText, otherMediaText, mediaTextSet, CollectionFactory.isSet(otherMediaText))) {
            return false;
        }
        Boolean profilePicture = this.isProfilePictureStory;
        boolean profilePictureSet = CollectionFactory.isSet(profilePicture);
        Boolean otherProfilePicture = that.isProfilePictureStory;
        if (!StructHelper.fieldEquals(profilePicture, otherProfilePicture, profilePictureSet, CollectionFactory.isSet(otherProfilePicture))) {
            return false;
        }
        // Reached only when all fourteen fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.deepHashCode hashes the fields in the same order as equals, with a null field
        // counting as 0. Reordering this array or leaving a field out changes every hash, so keep
        // it in step with the fields compared in equals.
        return Arrays.deepHashCode(new Object[]{this.frameStyle, this.mentions, this.montageStoryOverlays, this.montageBusinessPlatformMetadata, this.montageAttribution, this.textFormatPresetId, this.shareAttachmentIds, this.shareAttachments, this.defaultBackground, this.backgroundColorInfo, this.canShowStoryInThread, this.hasLongTextMetadata, this.hasMediaText, this.isProfilePictureStory});
    }

    @Override
    public String toString() {
        // Delegates to StructHelper.describe rather than toPrettyString, so the two outputs may
        // differ.
        return StructHelper.describe(this);
    }
}
