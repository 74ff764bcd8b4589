/*
 * Holds one action applied to a message thread as a serializable struct and writes it through a
 * ProtocolBase. It requires five fields: thread key, message id, mutation, actor id and action
 * timestamp. The write method calls validate first, so a struct missing a required field fails
 * before any bytes reach the protocol. It then emits each non-null field under its static
 * FieldHeader and closes with a stop marker. Equality compares fields one by one with
 * StructHelper, and hashing covers the same eleven fields.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThreadMessageAction
  implements ThriftStruct, Serializable, Cloneable
{
  /**
   * Each header pairs a field name with its Thrift wire type code and field id: 12 for a nested
   * struct, 10 for a 64-bit integer, 15 for a list. Explicit ids shown here are 1 for threadKey, 4
   * for actorFbId and 1015 for irisTags. The others come from ProtocolUtil helpers, so their ids
   * are set there and must not be changed on one side only.
   */
  public static final FieldHeader threadKeyField = AlphaMath.createField("threadKey", (byte)12, (short)1);
  public static final FieldHeader messageIdField = ProtocolUtil.messageIdField();
  public static final FieldHeader mutationField = ProtocolUtil.newFieldId3("mutation", (byte)12);
  public static final FieldHeader actorFbIdField = AlphaMath.createField("actorFbId", (byte)10, (short)4);
  public static final FieldHeader actionTimestampField = ProtocolUtil.newFieldId5("actionTimestamp", (byte)10);
  public static final FieldHeader irisSeqIdField = ProtocolUtil.newIrisSeqIdHeader();
  public static final FieldHeader tqSeqIdField = ProtocolUtil.newTqSeqIdHeader();
  public static final FieldHeader requestContextField = ProtocolUtil.requestContextField();
  public static final FieldHeader randomNonceField = ProtocolUtil.newRandomNonceHeader();
  public static final FieldHeader irisTagsField = AlphaMath.createField("irisTags", (byte)15, (short)1015);
  public static final FieldHeader metaTagsField = ProtocolUtil.newMetaTagsHeader();
  /**
   * All fields are public and nullable, and null means the field is not set. write skips a null
   * optional field entirely, and validate rejects a null required one.
   */
  public Long actionTimestamp;
  public Long actorFbId;
  public Long irisSeqId;
  public List irisTags;
  public String messageId;
  public List metaTags;
  public ThreadMutation mutation;
  public Integer randomNonce;
  public Map requestContext;
  public ThreadKeyContext threadKey;
  public Long tqSeqId;

  /**
   * Checks the required fields in a fixed order and throws at the first one that is null, so only
   * one missing field is reported per call. Optional fields such as irisSeqId or irisTags are
   * never checked. A missing threadKey goes through its own ProtocolException factory, while the
   * other four use the generic missingField message.
   */
  public static void validate(ThreadMessageAction paramThreadMessageAction)
  {
    if (paramThreadMessageAction.threadKey == null)
      throw ProtocolException.missingThreadKey(paramThreadMessageAction);
    if (paramThreadMessageAction.messageId == null)
      throw ProtocolException.missingRequiredField(paramThreadMessageAction, "Required field 'messageId' was not present! Struct: ");
    if (paramThreadMessageAction.mutation == null)
      throw ProtocolException.missingRequiredField(paramThreadMessageAction, "Required field 'mutation' was not present! Struct: ");
    if (paramThreadMessageAction.actorFbId == null)
      throw ProtocolException.missingRequiredField(paramThreadMessageAction, "Required field 'actorFbId' was not present! Struct: ");
    if (paramThreadMessageAction.actionTimestamp == null)
      throw ProtocolException.missingRequiredField(paramThreadMessageAction, "Required field 'actionTimestamp' was not present! Struct: ");
  }

  @Override
  public String toIndentedString(int paramInt, boolean paramBoolean)
  {
    return StructHelper.formatIndented(this, paramInt, paramBoolean);
  }

  @Override
  public void write(ProtocolBase paramProtocolBase)
  {
    // Validating before writeStructBegin means an invalid struct leaves no partial output behind.
    // Without this call, a null required field would simply be skipped and the struct would still
    // be written.
    validate(this);
    // Fields are written in this block's order, not in field-id order, because readers locate each
    // field by the id in its header.
    paramProtocolBase.writeStructBegin();
    if (this.threadKey != null)
    {
      paramProtocolBase.writeFieldBegin(threadKeyField);
      this.threadKey.write(paramProtocolBase);
    }
    if (this.messageId != null)
    {
      paramProtocolBase.writeFieldBegin(messageIdField);
      paramProtocolBase.writeString(this.messageId);
    }
    if (this.mutation != null)
    {
      paramProtocolBase.writeFieldBegin(mutationField);
      this.mutation.write(paramProtocolBase);
    }
    if (this.actorFbId != null)
    {
      paramProtocolBase.writeFieldBegin(actorFbIdField);
      AlphaMath.writeLong(paramProtocolBase, this.actorFbId);
    }
    if (this.actionTimestamp != null)
    {
      paramProtocolBase.writeFieldBegin(actionTimestampField);
      AlphaMath.writeLong(paramProtocolBase, this.actionTimestamp);
    }
    if (this.irisSeqId != null)
    {
      paramProtocolBase.writeFieldBegin(irisSeqIdField);
      AlphaMath.writeLong(paramProtocolBase, this.irisSeqId);
    }
    if (this.requestContext != null)
    {
      paramProtocolBase.writeFieldBegin(requestContextField);
      // The map header is written first, then every entry in iteration order. The size the header
      // reports has to match the number of entries the loop writes.
      ProtocolUtil.writeMapBegin(paramProtocolBase, this.requestContext);
      Iterator localIterator3 = CollectionUtils2.entryIterator(this.requestContext);
      while (localIterator3.hasNext())
        ProtocolUtil.writeMapEntry(paramProtocolBase, localIterator3);
    }
    if (this.randomNonce != null)
    {
      paramProtocolBase.writeFieldBegin(randomNonceField);
      ProtocolUtil.writeI32(paramProtocolBase, this.randomNonce);
    }
    if (this.irisTags != null)
    {
      paramProtocolBase.writeFieldBegin(irisTagsField);
      // Both tag lists are declared with element type 11, so the code assumes every element is a
      // string. An element of another type would break that contract on the wire.
      ProtocolUtil.writeListBegin(paramProtocolBase, this.irisTags, (byte)11);
      Iterator localIterator2 = this.irisTags.iterator();
      while (localIterator2.hasNext())
        ProtocolUtil.writeListElement(paramProtocolBase, localIterator2);
    }
    if (this.metaTags != null)
    {
      paramProtocolBase.writeFieldBegin(metaTagsField);
      ProtocolUtil.writeListBegin(paramProtocolBase, this.metaTags, (byte)11);
      Iterator localIterator1 = this.metaTags.iterator();
      while (localIterator1.hasNext())
        ProtocolUtil.writeListElement(paramProtocolBase, localIterator1);
    }
    if (this.tqSeqId != null)
    {
      paramProtocolBase.writeFieldBegin(tqSeqIdField);
      AlphaMath.writeLong(paramProtocolBase, this.tqSeqId);
    }
    // The stop marker tells a reader that no more fields follow, so it must come after the last
    // optional field.
    paramProtocolBase.writeFieldStop();
    paramProtocolBase.writeStructEnd();
  }

  @Override
  public boolean equals(Object paramObject)
  {
    // A null argument gives false, and the same instance gives true without checking any fields.
    // For another object of this class, each field is compared together with whether it is set on
    // each side. The first mismatch returns false.
    if (paramObject != null)
    {
      if (this != paramObject)
      {
        if (!(paramObject instanceof ThreadMessageAction))
          return false;
        ThreadMessageAction localThreadMessageAction = (ThreadMessageAction)paramObject;
        if (!StructHelper.fieldEquals(this.threadKey, localThreadMessageAction.threadKey, CollectionUtils2.isSet(this.threadKey), CollectionUtils2.isSet(localThreadMessageAction.threadKey)))
          return false;
        if (!StructHelper.fieldEquals(this.messageId, localThreadMessageAction.messageId, CollectionUtils2.isSet(this.messageId), CollectionUtils2.isSet(localThreadMessageAction.messageId)))
          return false;
        if (!StructHelper.fieldEquals(this.mutation, localThreadMessageAction.mutation, CollectionUtils2.isSet(this.mutation), CollectionUtils2.isSet(localThreadMessageAction.mutation)))
          return false;
        if (!StructHelper.fieldEquals(this.actorFbId, localThreadMessageAction.actorFbId, CollectionUtils2.isSet(this.actorFbId), CollectionUtils2.isSet(localThreadMessageAction.actorFbId)))
          return false;
        if (!StructHelper.fieldEquals(this.actionTimestamp, localThreadMessageAction.actionTimestamp, CollectionUtils2.isSet(this.actionTimestamp), CollectionUtils2.isSet(localThreadMessageAction.actionTimestamp)))
          return false;
        if (!StructHelper.fieldEquals(this.irisSeqId, localThreadMessageAction.irisSeqId, CollectionUtils2.isSet(this.irisSeqId), CollectionUtils2.isSet(localThreadMessageAction.irisSeqId)))
          return false;
        if (!StructHelper.fieldEquals(this.tqSeqId, localThreadMessageAction.tqSeqId, CollectionUtils2.isSet(this.tqSeqId), CollectionUtils2.isSet(localThreadMessageAction.tqSeqId)))
          return false;
        if (!StructHelper.fieldEquals(this.requestContext, localThreadMessageAction.requestContext, CollectionUtils2.isSet(this.requestContext), CollectionUtils2.isSet(localThreadMessageAction.requestContext)))
          return false;
        if (!StructHelper.fieldEquals(this.randomNonce, localThreadMessageAction.randomNonce, CollectionUtils2.isSet(this.randomNonce), CollectionUtils2.isSet(localThreadMessageAction.randomNonce)))
          return false;
        if (!StructHelper.fieldEquals(this.irisTags, localThreadMessageAction.irisTags, CollectionUtils2.isSet(this.irisTags), CollectionUtils2.isSet(localThreadMessageAction.irisTags)))
          return false;
        if (!StructHelper.fieldEquals(this.metaTags, localThreadMessageAction.metaTags, CollectionUtils2.isSet(this.metaTags), CollectionUtils2.isSet(localThreadMessageAction.metaTags)))
          return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // deepHashCode combines the eleven fields in the order listed, and a null field adds zero. Any
    // field added to equals must also be added here, so that equal structs keep equal hashes.
    return Arrays.deepHashCode(new Object[] { this.threadKey, this.messageId, this.mutation, this.actorFbId, this.actionTimestamp, this.irisSeqId, this.tqSeqId, this.requestContext, this.randomNonce, this.irisTags, this.metaTags });
  }

  @Override
  public String toString()
  {
    return StructHelper.describe(this);
  }
}
