/*
 * Holds the data for an edit-message mutation as a serializable value object: target thread and
 * message, new text, an attachment id, an optimistic flag and variables. It exposes source, thread
 * key and variables through the MutationData and HasVariables accessors. Equality and hashing
 * cover every field except sourceId.
 */
package com.facebook.xapp.messaging.modularsync.mutation.editmessage.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.HasVariables;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MutationData;
import app.messaging.Preconditions2;
import app.messaging.SerializerFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingEditMessageMutationData extends DataClassSuper implements MutationData, HasVariables {

  public static final MessagingEditMessageMutationData$Companion Companion = new MessagingEditMessageMutationData$Companion(0);
  /**
   * Only slot 5 has a serializer, a lazily built map serializer; the null slots supply none from
   * here.
   */
  public static final LazyValue4[] serializers =
      new LazyValue4[] {
        null, null, null, null, null, SerializerFactory.lazySerializer(LazyMode.mapType, 55), null
      };
  public String attachmentId;
  public String messageId;
  public String sourceId;
  public String text;
  public String threadKey;
  public boolean isOptimistic;
  public Map variables;

  @Override
  public String getSourceId() {
    return this.sourceId;
  }

  @Override
  public String getThreadKey() {
    return this.threadKey;
  }

  @Override
  public Map getVariables() {
    return this.variables;
  }

  /**
   * Reference equality returns true at once; otherwise threadKey, messageId, isOptimistic, text,
   * attachmentId and variables must all match, and sourceId is ignored.
   */
  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (!(object instanceof MessagingEditMessageMutationData)) {
        return false;
      }
      MessagingEditMessageMutationData data = (MessagingEditMessageMutationData) object;
      if (!Preconditions2.areEqual(this.threadKey, data.threadKey)
          || !Preconditions2.areEqual(this.messageId, data.messageId)
          || this.isOptimistic != data.isOptimistic
          || !Preconditions2.areEqual(this.text, data.text)
          || !Preconditions2.areEqual(this.attachmentId, data.attachmentId)
          || !Preconditions2.areEqual(this.variables, data.variables)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Builds the hash from the inside out in the same order as equals: threadKey, messageId,
    // isOptimistic, text, attachmentId, then variables. Any field added to equals must also be
    // added here to keep equal objects hashing alike.
    return CoroutineUtils.combineHash(
        this.variables,
        StringFormatter3.hashString(
            this.attachmentId,
            StringFormatter3.hashString(
                this.text,
                BooleanHashHelper.hashBoolean(
                    this.isOptimistic,
                    StringFormatter3.hashString(this.messageId, CoroutineUtils.hashOf(this.threadKey))))));
  }

  /**
   * Fields start null or false until they are assigned.
   */
  public MessagingEditMessageMutationData() {
    super(0);
  }
}
