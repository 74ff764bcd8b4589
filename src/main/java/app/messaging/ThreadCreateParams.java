/*
 * Holds 23 optional values (participants, ids, names, colors, modes, flags and an extra map) and
 * serializes them as a Thrift-style struct. Callers assign the public fields directly, then call
 * write, which walks them in ascending field-id order and emits a header from the matching static
 * FieldHeader constant followed by the value, skipping every null field. equals and hashCode cover
 * the same 23 fields in the same order, so instances that compare equal also hash alike. Both
 * string forms are handed to StructHelper along with the whole instance.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThreadCreateParams
  implements ThriftStruct, Serializable, Cloneable
{
  /**
   * Each constant pairs a field name with a Thrift wire type code and a field id. The type bytes
   * follow Thrift's codes (2 bool, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 15 list), so
   * changing one changes the bytes a reader expects. Where the id is passed explicitly it is the
   * short argument; for example, senderId is id 1 and extra is id 99.
   */
  public static final FieldHeader approvalModeField = ProtocolUtil.fieldWithId8("approvalMode", (byte)8);
  public static final FieldHeader attemptIdField = ResultWrapper.newField("attemptId", (byte)10, (short)21);
  public static final FieldHeader backgroundColorField = ResultWrapper.newField("backgroundColor", (byte)11, (short)13);
  public static final FieldHeader coCreatorIdsField = ProtocolUtil.fieldWithId4("coCreatorIds", (byte)15);
  public static final FieldHeader createGroupMutationParamsField = ResultWrapper.newField("createGroupMutationParams", (byte)12, (short)19);
  public static final FieldHeader descriptionField = ProtocolUtil.fieldWithId7("description", (byte)11);
  public static final FieldHeader discoverableModeField = ResultWrapper.newField("discoverableMode", (byte)8, (short)10);
  public static final FieldHeader emojiField = ResultWrapper.newField("emoji", (byte)11, (short)12);
  public static final FieldHeader entryPointField = ProtocolUtil.fieldWithId17("entryPoint", (byte)11);
  public static final FieldHeader extraField = ResultWrapper.newField("extra", (byte)13, (short)99);
  public static final FieldHeader fbGroupIdField = ProtocolUtil.fieldWithId3("fbGroupId", (byte)10);
  public static final FieldHeader incomingBubbleColorField = ProtocolUtil.fieldWithId16("incomingBubbleColor", (byte)11);
  public static final FieldHeader joinableModeField = ProtocolUtil.fieldWithId9("joinableMode", (byte)8);
  public static final FieldHeader nameField = ResultWrapper.newField("name", (byte)11, (short)6);
  public static final FieldHeader offlineThreadingIdField = ProtocolUtil.fieldWithId5("offlineThreadingId", (byte)10);
  public static final FieldHeader optInGroupsSyncField = ResultWrapper.newField("optInGroupsSync", (byte)2, (short)22);
  public static final FieldHeader outgoingBubbleColorField = ResultWrapper.newField("outgoingBubbleColor", (byte)11, (short)15);
  public static final FieldHeader participantsField = ResultWrapper.newField("participants", (byte)15, (short)2);
  public static final FieldHeader senderIdField = ResultWrapper.newField("senderId", (byte)10, (short)1);
  public static final FieldHeader shouldFetchThreadInfoField = ResultWrapper.newField("shouldFetchThreadInfo", (byte)2, (short)18);
  public static final FieldHeader themeColorField = ProtocolUtil.fieldWithId14("themeColor", (byte)11);
  public static final FieldHeader useExistingGroupField = ResultWrapper.newField("useExistingGroup", (byte)2, (short)20);
  public static final FieldHeader videoRoomModeField = ResultWrapper.newField("videoRoomMode", (byte)8, (short)11);
  /**
   * Every field is public and nullable. Null means unset, and write leaves an unset field out of
   * the output entirely rather than sending a default.
   */
  public ApprovalMode approvalMode;
  public Long attemptId;
  public String backgroundColor;
  /**
   * Raw list. write announces its elements as type code 11 (string), so its contents must be
   * writable as that type.
   */
  public List coCreatorIds;
  public CreateGroupMutationParams createGroupMutationParams;
  public String description;
  public DiscoverableMode discoverableMode;
  public String emoji;
  public String entryPoint;
  /**
   * Raw map, written under map type 13 with id 99.
   */
  public Map extra;
  public Long fbGroupId;
  public String incomingBubbleColor;
  public JoinableMode joinableMode;
  public String name;
  public Long offlineThreadingId;
  public Boolean optInGroupsSync;
  public String outgoingBubbleColor;
  /**
   * Every element must be a ThreadParticipant, because write casts each one before calling its
   * write method, and any other type fails with a ClassCastException.
   */
  public List<ThreadParticipant> participants;
  public Long senderId;
  public Boolean shouldFetchThreadInfo;
  public String themeColor;
  public Boolean useExistingGroup;
  public VideoRoomMode videoRoomMode;

  @Override
  public String toStringIndented(int indent, boolean prettyPrint)
  {
    // indent and prettyPrint are passed through unchanged; no formatting happens here.
    return StructHelper.structToStringIndented(this, indent, prettyPrint);
  }

  @Override
  public void write(ProtocolBase protocol)
  {
    // Fields are written in ascending id order: 1 senderId, 2 participants, and so on through 22
    // optInGroupsSync, then 99 extra. Place any new field by its id so this order is kept.
    protocol.writeStructBegin();
    if (this.senderId != null)
    {
      // A header is written only when the value is present, and the value follows immediately, so
      // an unset field leaves no trace in the output.
      protocol.writeFieldBegin(senderIdField);
      ResultWrapper.writeLong(protocol, this.senderId);
    }
    if (this.participants != null)
    {
      protocol.writeFieldBegin(participantsField);
      // The list header records the element count before iteration starts, so the list must not
      // change between this call and the end of the loop, or the count and the written elements
      // would disagree.
      ProtocolUtil.writeStructListBegin(protocol, this.participants);
      Iterator participantIterator = this.participants.iterator();
      while (participantIterator.hasNext())
        ((ThreadParticipant)participantIterator.next()).write(protocol);
    }
    if (this.fbGroupId != null)
    {
      protocol.writeFieldBegin(fbGroupIdField);
      ResultWrapper.writeLong(protocol, this.fbGroupId);
    }
    if (this.coCreatorIds != null)
    {
      protocol.writeFieldBegin(coCreatorIdsField);
      // Elements are announced as type 11. writeNextElement is handed the iterator and advances it
      // itself, which is why the loop body never calls next.
      ProtocolUtil.writeListBegin(protocol, this.coCreatorIds, (byte)11);
      Iterator coCreatorIterator = this.coCreatorIds.iterator();
      while (coCreatorIterator.hasNext())
        ProtocolUtil.writeStringElement(protocol, coCreatorIterator);
    }
    if (this.offlineThreadingId != null)
    {
      protocol.writeFieldBegin(offlineThreadingIdField);
      ResultWrapper.writeLong(protocol, this.offlineThreadingId);
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(nameField);
      // The string is written as is. An empty string still counts as set, so it is sent, unlike
      // null.
      protocol.writeString(this.name);
    }
    if (this.description != null)
    {
      protocol.writeFieldBegin(descriptionField);
      protocol.writeString(this.description);
    }
    if (this.approvalMode != null)
    {
      protocol.writeFieldBegin(approvalModeField);
      // An enum is sent as its numeric value field, written as a 32-bit integer to match the i32
      // type code 8 in its header. The other three mode fields follow the same pattern.
      protocol.writeI32(this.approvalMode == null ? 0 : this.approvalMode.value);
    }
    if (this.joinableMode != null)
    {
      protocol.writeFieldBegin(joinableModeField);
      protocol.writeI32(this.joinableMode == null ? 0 : this.joinableMode.value);
    }
    if (this.discoverableMode != null)
    {
      protocol.writeFieldBegin(discoverableModeField);
      protocol.writeI32(this.discoverableMode == null ? 0 : this.discoverableMode.value);
    }
    if (this.videoRoomMode != null)
    {
      protocol.writeFieldBegin(videoRoomModeField);
      protocol.writeI32(this.videoRoomMode == null ? 0 : this.videoRoomMode.value);
    }
    if (this.emoji != null)
    {
      protocol.writeFieldBegin(emojiField);
      protocol.writeString(this.emoji);
    }
    if (this.backgroundColor != null)
    {
      protocol.writeFieldBegin(backgroundColorField);
      protocol.writeString(this.backgroundColor);
    }
    if (this.themeColor != null)
    {
      protocol.writeFieldBegin(themeColorField);
      protocol.writeString(this.themeColor);
    }
    if (this.outgoingBubbleColor != null)
    {
      protocol.writeFieldBegin(outgoingBubbleColorField);
      protocol.writeString(this.outgoingBubbleColor);
    }
    if (this.incomingBubbleColor != null)
    {
      protocol.writeFieldBegin(incomingBubbleColorField);
      protocol.writeString(this.incomingBubbleColor);
    }
    if (this.entryPoint != null)
    {
      protocol.writeFieldBegin(entryPointField);
      protocol.writeString(this.entryPoint);
    }
    if (this.shouldFetchThreadInfo != null)
    {
      protocol.writeFieldBegin(shouldFetchThreadInfoField);
      // Boolean fields go through the writeBool helper with the boxed value, which the guard above
      // ensures is not null.
      ProtocolUtil.writeBool(protocol, this.shouldFetchThreadInfo);
    }
    if (this.createGroupMutationParams != null)
    {
      protocol.writeFieldBegin(createGroupMutationParamsField);
      // The nested struct writes itself to the same protocol directly after this field header.
      this.createGroupMutationParams.write(protocol);
    }
    if (this.useExistingGroup != null)
    {
      protocol.writeFieldBegin(useExistingGroupField);
      ProtocolUtil.writeBool(protocol, this.useExistingGroup);
    }
    if (this.attemptId != null)
    {
      protocol.writeFieldBegin(attemptIdField);
      // Long fields all use ResultWrapper.writeLong, matching the i64 type code 10 declared in
      // their headers.
      ResultWrapper.writeLong(protocol, this.attemptId);
    }
    if (this.optInGroupsSync != null)
    {
      protocol.writeFieldBegin(optInGroupsSyncField);
      ProtocolUtil.writeBool(protocol, this.optInGroupsSync);
    }
    if (this.extra != null)
    {
      protocol.writeFieldBegin(extraField);
      ProtocolUtil.writeMapBegin(protocol, this.extra);
      // The map's entries come from an iterator built by CollectionFactory. writeNextMapEntry
      // consumes entries from it, so the loop ends once they run out.
      Iterator extraIterator = CollectionFactory.entryIterator(this.extra);
      while (extraIterator.hasNext())
        ProtocolUtil.writeMapEntry(protocol, extraIterator);
    }
    // The stop marker ends the field sequence, telling a reader that no more fields follow. It
    // must come after the last field and before writeStructEnd.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public boolean equals(Object other)
  {
    // A null argument returns false before any other check. Because the class is final, the
    // instanceof test below amounts to an exact class check.
    if (other == null)
      return false;
    if (this == other)
      return true;
    if (!(other instanceof ThreadCreateParams))
      return false;
    ThreadCreateParams that = (ThreadCreateParams)other;
    // Each helper receives both values plus a flag for whether each side is set, so presence is
    // compared along with content. The checks run in write order and stop at the first field that
    // differs.
    if (!StructHelper.fieldEquals(this.senderId, that.senderId, CollectionFactory.isNotNull(this.senderId), CollectionFactory.isNotNull(that.senderId)))
      return false;
    if (!StructHelper.fieldEquals(this.participants, that.participants, CollectionFactory.isNotNull(this.participants), CollectionFactory.isNotNull(that.participants)))
      return false;
    if (!StructHelper.fieldEquals(this.fbGroupId, that.fbGroupId, CollectionFactory.isNotNull(this.fbGroupId), CollectionFactory.isNotNull(that.fbGroupId)))
      return false;
    if (!StructHelper.fieldEquals(this.coCreatorIds, that.coCreatorIds, CollectionFactory.isNotNull(this.coCreatorIds), CollectionFactory.isNotNull(that.coCreatorIds)))
      return false;
    if (!StructHelper.fieldEquals(this.offlineThreadingId, that.offlineThreadingId, CollectionFactory.isNotNull(this.offlineThreadingId), CollectionFactory.isNotNull(that.offlineThreadingId)))
      return false;
    if (!StructHelper.fieldEquals(this.name, that.name, CollectionFactory.isNotNull(this.name), CollectionFactory.isNotNull(that.name)))
      return false;
    if (!StructHelper.fieldEquals(this.description, that.description, CollectionFactory.isNotNull(this.description), CollectionFactory.isNotNull(that.description)))
      return false;
    if (!StructHelper.fieldEquals(this.approvalMode, that.approvalMode, CollectionFactory.isNotNull(this.approvalMode), CollectionFactory.isNotNull(that.approvalMode)))
      return false;
    if (!StructHelper.fieldEquals(this.joinableMode, that.joinableMode, CollectionFactory.isNotNull(this.joinableMode), CollectionFactory.isNotNull(that.joinableMode)))
      return false;
    if (!StructHelper.fieldEquals(this.discoverableMode, that.discoverableMode, CollectionFactory.isNotNull(this.discoverableMode), CollectionFactory.isNotNull(that.discoverableMode)))
      return false;
    if (!StructHelper.fieldEquals(this.videoRoomMode, that.videoRoomMode, CollectionFactory.isNotNull(this.videoRoomMode), CollectionFactory.isNotNull(that.videoRoomMode)))
      return false;
    if (!StructHelper.fieldEquals(this.emoji, that.emoji, CollectionFactory.isNotNull(this.emoji), CollectionFactory.isNotNull(that.emoji)))
      return false;
    if (!StructHelper.fieldEquals(this.backgroundColor, that.backgroundColor, CollectionFactory.isNotNull(this.backgroundColor), CollectionFactory.isNotNull(that.backgroundColor)))
      return false;
    if (!StructHelper.fieldEquals(this.themeColor, that.themeColor, CollectionFactory.isNotNull(this.themeColor), CollectionFactory.isNotNull(that.themeColor)))
      return false;
    if (!StructHelper.fieldEquals(this.outgoingBubbleColor, that.outgoingBubbleColor, CollectionFactory.isNotNull(this.outgoingBubbleColor), CollectionFactory.isNotNull(that.outgoingBubbleColor)))
      return false;
    if (!StructHelper.fieldEquals(this.incomingBubbleColor, that.incomingBubbleColor, CollectionFactory.isNotNull(this.incomingBubbleColor), CollectionFactory.isNotNull(that.incomingBubbleColor)))
      return false;
    if (!StructHelper.fieldEquals(this.entryPoint, that.entryPoint, CollectionFactory.isNotNull(this.entryPoint), CollectionFactory.isNotNull(that.entryPoint)))
      return false;
    if (!StructHelper.fieldEquals(this.shouldFetchThreadInfo, that.shouldFetchThreadInfo, CollectionFactory.isNotNull(this.shouldFetchThreadInfo), CollectionFactory.isNotNull(that.shouldFetchThreadInfo)))
      return false;
    if (!StructHelper.fieldEquals(this.createGroupMutationParams, that.createGroupMutationParams, CollectionFactory.isNotNull(this.createGroupMutationParams), CollectionFactory.isNotNull(that.createGroupMutationParams)))
      return false;
    if (!StructHelper.fieldEquals(this.useExistingGroup, that.useExistingGroup, CollectionFactory.isNotNull(this.useExistingGroup), CollectionFactory.isNotNull(that.useExistingGroup)))
      return false;
    if (!StructHelper.fieldEquals(this.attemptId, that.attemptId, CollectionFactory.isNotNull(this.attemptId), CollectionFactory.isNotNull(that.attemptId)))
      return false;
    if (!StructHelper.fieldEquals(this.optInGroupsSync, that.optInGroupsSync, CollectionFactory.isNotNull(this.optInGroupsSync), CollectionFactory.isNotNull(that.optInGroupsSync)))
      return false;
    if (!StructHelper.fieldEquals(this.extra, that.extra, CollectionFactory.isNotNull(this.extra), CollectionFactory.isNotNull(that.extra)))
      return false;
    // Reached only when all 23 fields have passed their checks.
    return true;
  }

  @Override
  public int hashCode()
  {
    // The fields are copied into locals and then into an array whose slots follow the same order
    // as equals. Every field that can make two instances unequal therefore also feeds the hash.
    Long senderId = this.senderId;
    List participants = this.participants;
    Long fbGroupId = this.fbGroupId;
    List coCreatorIds = this.coCreatorIds;
    Long offlineThreadingId = this.offlineThreadingId;
    String name = this.name;
    String description = this.description;
    ApprovalMode approvalMode = this.approvalMode;
    JoinableMode joinableMode = this.joinableMode;
    DiscoverableMode discoverableMode = this.discoverableMode;
    VideoRoomMode videoRoomMode = this.videoRoomMode;
    String emoji = this.emoji;
    String backgroundColor = this.backgroundColor;
    String themeColor = this.themeColor;
    String outgoingBubbleColor = this.outgoingBubbleColor;
    String incomingBubbleColor = this.incomingBubbleColor;
    String entryPoint = this.entryPoint;
    Boolean shouldFetchThreadInfo = this.shouldFetchThreadInfo;
    CreateGroupMutationParams createGroupMutationParams = this.createGroupMutationParams;
    Boolean useExistingGroup = this.useExistingGroup;
    Long attemptId = this.attemptId;
    Boolean optInGroupsSync = this.optInGroupsSync;
    Map extra = this.extra;
    // The array length must match the number of fields, so adding a field means enlarging it and
    // filling the new slot.
    Object[] values = new Object[23];
    values[0] = senderId;
    values[1] = participants;
    values[2] = fbGroupId;
    values[3] = coCreatorIds;
    values[4] = offlineThreadingId;
    values[5] = name;
    values[6] = description;
    values[7] = approvalMode;
    values[8] = joinableMode;
    values[9] = discoverableMode;
    values[10] = videoRoomMode;
    values[11] = emoji;
    values[12] = backgroundColor;
    values[13] = themeColor;
    values[14] = outgoingBubbleColor;
    values[15] = incomingBubbleColor;
    values[16] = entryPoint;
    values[17] = shouldFetchThreadInfo;
    values[18] = createGroupMutationParams;
    values[19] = useExistingGroup;
    values[20] = attemptId;
    values[21] = optInGroupsSync;
    values[22] = extra;
    // Arrays.deepHashCode starts at 1 and folds in each slot as 31 * result + elementHash, with a
    // null slot adding 0. With every field unset, the result is 31 to the 23rd power, wrapped to
    // int. Because the fields are public and mutable, changing one after the object is stored in a
    // hash-based collection changes its hash and can make it unfindable there.
    return Arrays.deepHashCode(values);
  }

  @Override
  public String toString()
  {
    // Passes the whole instance to StructHelper; no field is read here.
    return StructHelper.structToString(this);
  }
}
