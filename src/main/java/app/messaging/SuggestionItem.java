/*
 * Holds one suggestion as a Thrift-style struct of fifteen optional fields and encodes it to a
 * ProtocolBase. Each static FieldHeader constant pairs a wire name with a type byte and an id.
 * writeTo writes every non-null field under its header in ascending id order, then a stop marker.
 * equals compares the same fields in the same order through StructHelper comparers with isSet
 * flags, and hashCode hashes them with Arrays.deepHashCode. A new field must therefore be added to
 * the headers, writeTo, equals and hashCode together. The wire names are snake case, such as
 * sub_type and message_id, and the public fields use the same names.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;
import androidx.room.util.ViewInfo;

public final class SuggestionItem implements ThriftStruct, Serializable, Cloneable {
    /**
     * The type byte matches the writer used in writeTo: the three confidence fields carry 4 and
     * use writeDouble, string fields carry 11, type carries 8 with writeI32, nested structs carry
     * 12, and is_explored carries 2 with writeBool. Headers built with ResultWrapper.newField give
     * their id explicitly (1, 2, 4, 6, 8, 10, 11, 12, 15); the rest come from the ProtocolUtil
     * helpers.
     */
    public static final FieldHeader confidenceField = ResultWrapper.newField("confidence", (byte) 4, (short) 1);
    public static final FieldHeader idField = ResultWrapper.newField("id", (byte) 11, (short) 2);
    public static final FieldHeader labelField = ProtocolUtil.fieldWithId3("label", (byte) 11);
    public static final FieldHeader typeField = ResultWrapper.newField("type", (byte) 8, (short) 4);
    public static final FieldHeader subTypeField = ProtocolUtil.fieldWithId5("sub_type", (byte) 11);
    public static final FieldHeader dataField = ResultWrapper.newField("data", (byte) 12, (short) 6);
    public static final FieldHeader iconField = ProtocolUtil.fieldWithId7("icon", (byte) 11);
    public static final FieldHeader messageIdField = ResultWrapper.newField("message_id", (byte) 11, (short) 8);
    public static final FieldHeader threadKeyField = ProtocolUtil.fieldWithId9("thread_key", (byte) 12);
    public static final FieldHeader expirationField = ResultWrapper.newField("expiration", (byte) 12, (short) 10);
    public static final FieldHeader viewInfoV2Field = ResultWrapper.newField("view_info_v2", (byte) 12, (short) 11);
    public static final FieldHeader actionConfidenceField = ResultWrapper.newField("action_confidence", (byte) 4, (short) 12);
    public static final FieldHeader itemConfidenceField = ProtocolUtil.fieldWithId13("item_confidence", (byte) 4);
    public static final FieldHeader isExploredField = ProtocolUtil.fieldWithId14("is_explored", (byte) 2);
    public static final FieldHeader queryTypeField = ResultWrapper.newField("query_type", (byte) 11, (short) 15);
    /**
     * All fields are public, mutable and nullable, and null means unset. They are declared
     * alphabetically here but written, compared and hashed in id order.
     */
    public Double action_confidence;
    public Double confidence;
    public SuggestionData2 data;
    public ExpirationInfo expiration;
    public String icon;
    public String id;
    public Boolean is_explored;
    public Double item_confidence;
    public String label;
    public String message_id;
    public String query_type;
    public String sub_type;
    public ThreadKey5 thread_key;
    /**
     * Encoded by its numeric value field, not by name.
     */
    public SuggestionType3 type;
    public ViewInfo view_info_v2;

    @Override
    public String toPrettyString(int indent, boolean blockIncrement) {
        return StructHelper.toPrettyString(this, indent, blockIncrement);
    }

    @Override
    public void writeTo(ProtocolBase encoder) {
        encoder.writeStructBegin();
        // Every field follows the same step: skip it when null, otherwise write its header and
        // then its value. A confidence of 0.0 is still written, while null is left out.
        if (this.confidence != null) {
            encoder.writeFieldBegin(confidenceField);
            ProtocolUtil.writeDouble(encoder, this.confidence);
        }
        if (this.id != null) {
            encoder.writeFieldBegin(idField);
            encoder.writeString(this.id);
        }
        if (this.label != null) {
            encoder.writeFieldBegin(labelField);
            encoder.writeString(this.label);
        }
        if (this.type != null) {
            encoder.writeFieldBegin(typeField);
            // Only the constant's value field goes on the wire, as an i32, so that number, not the
            // constant's position or name, is what must stay stable for each type.
            SuggestionType3 suggestionType = this.type;
            encoder.writeI32(suggestionType == null ? 0 : suggestionType.value);
        }
        if (this.sub_type != null) {
            encoder.writeFieldBegin(subTypeField);
            encoder.writeString(this.sub_type);
        }
        if (this.data != null) {
            encoder.writeFieldBegin(dataField);
            // data, thread_key, expiration and view_info_v2 are nested structs, each written by
            // its own writeTo on this encoder right after its header.
            this.data.writeTo(encoder);
        }
        if (this.icon != null) {
            encoder.writeFieldBegin(iconField);
            encoder.writeString(this.icon);
        }
        if (this.message_id != null) {
            encoder.writeFieldBegin(messageIdField);
            encoder.writeString(this.message_id);
        }
        if (this.thread_key != null) {
            encoder.writeFieldBegin(threadKeyField);
            this.thread_key.writeTo(encoder);
        }
        if (this.expiration != null) {
            encoder.writeFieldBegin(expirationField);
            this.expiration.writeTo(encoder);
        }
        if (this.view_info_v2 != null) {
            encoder.writeFieldBegin(viewInfoV2Field);
            this.view_info_v2.writeTo(encoder);
        }
        // action_confidence comes after the nested structs because the write order follows ids; it
        // is a separate field from confidence, which is written first.
        if (this.action_confidence != null) {
            encoder.writeFieldBegin(actionConfidenceField);
            ProtocolUtil.writeDouble(encoder, this.action_confidence);
        }
        if (this.item_confidence != null) {
            encoder.writeFieldBegin(itemConfidenceField);
            ProtocolUtil.writeDouble(encoder, this.item_confidence);
        }
        if (this.is_explored != null) {
            encoder.writeFieldBegin(isExploredField);
            ProtocolUtil.writeBool(encoder, this.is_explored);
        }
        if (this.query_type != null) {
            encoder.writeFieldBegin(queryTypeField);
            encoder.writeString(this.query_type);
        }
        // Written even when every field is null, so an empty item becomes just a begin, a stop and
        // an end.
        encoder.writeFieldStop();
        encoder.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        // Rejects null first, then returns true for the same instance, then rejects anything that
        // is not a SuggestionItem. Because the class is final, the instanceof test admits no
        // subclasses.
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionItem)) {
            return false;
        }
        SuggestionItem that = (SuggestionItem) other;
        // Each field is passed to the StructHelper comparer for its kind along with both isSet
        // flags, so the helper decides how set and unset values compare. The first mismatch
        // returns false and later fields are not read.
        Double confidence = this.confidence;
        boolean confidenceSet = CollectionFactory.isSet(confidence);
        Double otherConfidence = that.confidence;
        if (!StructHelper.fieldEquals(confidence, otherConfidence, confidenceSet, CollectionFactory.isSet(otherConfidence))) {
            return false;
        }
        String id = this.id;
        boolean idSet = CollectionFactory.isSet(id);
        String otherId = that.id;
        if (!StructHelper.fieldEquals(id, otherId, idSet, CollectionFactory.isSet(otherId))) {
            return false;
        }
        String label = this.label;
        boolean labelSet = CollectionFactory.isSet(label);
        String otherLabel = that.label;
        if (!StructHelper.fieldEquals(label, otherLabel, labelSet, CollectionFactory.isSet(otherLabel))) {
            return false;
        }
        SuggestionType3 suggestionType = this.type;
        boolean typeSet = CollectionFactory.isSet(suggestionType);
        SuggestionType3 otherType = that.type;
        // type is compared with enumsEqual, unlike the string, double, struct and boolean fields
        // around it.
        if (!StructHelper.fieldEquals(suggestionType, otherType, typeSet, CollectionFactory.isSet(otherType))) {
            return false;
        }
        String subType = this.sub_type;
        boolean subTypeSet = CollectionFactory.isSet(subType);
        String otherSubType = that.sub_type;
        if (!StructHelper.fieldEquals(subType, otherSubType, subTypeSet, CollectionFactory.isSet(otherSubType))) {
            return false;
        }
        SuggestionData2 suggestionData = this.data;
        boolean dataSet = CollectionFactory.isSet(suggestionData);
        SuggestionData2 otherData = that.data;
        // The four nested structs all go through structsEqual with the struct objects themselves.
        if (!StructHelper.fieldEquals(suggestionData, otherData, dataSet, CollectionFactory.isSet(otherData))) {
            return false;
        }
        String icon = this.icon;
        boolean iconSet = CollectionFactory.isSet(icon);
        String otherIcon = that.icon;
        if (!StructHelper.fieldEquals(icon, otherIcon, iconSet, CollectionFactory.isSet(otherIcon))) {
            return false;
        }
        String messageId = this.message_id;
        boolean messageIdSet = CollectionFactory.isSet(messageId);
        String otherMessageId = that.message_id;
        if (!StructHelper.fieldEquals(messageId, otherMessageId, messageIdSet, CollectionFactory.isSet(otherMessageId))) {
            return false;
        }
        ThreadKey5 threadKey = this.thread_key;
        boolean threadKeySet = CollectionFactory.isSet(threadKey);
        ThreadKey5 otherThreadKey = that.thread_key;
        if (!StructHelper.fieldEquals(threadKey, otherThreadKey, threadKeySet, CollectionFactory.isSet(otherThreadKey))) {
            return false;
        }
        ExpirationInfo expirationInfo = this.expiration;
        boolean expirationSet = CollectionFactory.isSet(expirationInfo);
        ExpirationInfo otherExpiration = that.expiration;
        if (!StructHelper.fieldEquals(expirationInfo, otherExpiration, expirationSet, CollectionFactory.isSet(otherExpiration))) {
            return false;
        }
        ViewInfo viewInfo = this.view_info_v2;
        boolean viewInfoSet = CollectionFactory.isSet(viewInfo);
        ViewInfo otherViewInfo = that.view_info_v2;
        if (!StructHelper.fieldEquals(viewInfo, otherViewInfo, viewInfoSet, CollectionFactory.isSet(otherViewInfo))) {
            return false;
        }
        Double actionConfidence = this.action_confidence;
        boolean actionConfidenceSet = CollectionFactory.isSet(actionConfidence);
        Double otherActionConfidence = that.action_confidence;
        if (!StructHelper.fieldEquals(actionConfidence, otherActionConfidence, actionConfidenceSet, CollectionFactory.isSet(otherActionConfidence))) {
            return false;
        }
        Double itemConfidence = this.item_confidence;
        boolean itemConfidenceSet = CollectionFactory.isSet(itemConfidence);
        Double otherItemConfidence = that.item_confidence;
        if (!StructHelper.fieldEquals(itemConfidence, otherItemConfidence, itemConfidenceSet, CollectionFactory.isSet(otherItemConfidence))) {
            return false;
        }
        Boolean explored = this.is_explored;
        boolean exploredSet = CollectionFactory.isSet(explored);
        Boolean otherExplored = that.is_explored;
        if (!StructHelper.fieldEquals(explored, otherExplored, exploredSet, CollectionFactory.isSet(otherExplored))) {
            return false;
        }
        String queryType = this.query_type;
        boolean queryTypeSet = CollectionFactory.isSet(queryType);
        String otherQueryType = that.query_type;
        if (!StructHelper.fieldEquals(queryType, otherQueryType, queryTypeSet, CollectionFactory.isSet(otherQueryType))) {
            return false;
        }
        // Reached only when all fifteen fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order as equals, with a null field counting as 0 and each
        // Double using its own hashCode. Reordering this array or dropping a field changes every
        // hash, so keep it in step with equals.
        return Arrays.deepHashCode(new Object[]{this.confidence, this.id, this.label, this.type, this.sub_type, this.data, this.icon, this.message_id, this.thread_key, this.expiration, this.view_info_v2, this.action_confidence, this.item_confidence, this.is_explored, this.query_type});
    }

    @Override
    public String toString() {
        // Delegates to StructHelper.describe rather than toPrettyString, so the two outputs may
        // differ.
        return StructHelper.describe(this);
    }
}
