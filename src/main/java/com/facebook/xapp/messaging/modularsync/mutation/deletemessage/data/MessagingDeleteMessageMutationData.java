/*
 * Holds the data for a delete-message mutation as a serializable value object. It exposes source,
 * thread key and variables through the MutationData and HasVariables accessors. Equality and
 * hashing cover every field except sourceId, so two mutations that differ only in their source
 * count as equal.
 */
package com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data;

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
public final class MessagingDeleteMessageMutationData extends DataClassSuper implements MutationData, HasVariables {

  public static final MessagingDeleteMessageMutationData$Companion Companion = new MessagingDeleteMessageMutationData$Companion(0);
  /**
   * Per-property serializer slots: only slot 4 holds a serializer, a lazily built map serializer,
   * and the null slots supply none from here.
   */
  public static final LazyValue4[] serializers = new LazyValue4[]{null, null, null, null, SerializerFactory.lazySerializer(LazyMode.mapType, 53), null};
  public String messageId;
  public String sourceId;
  public String threadKey;
  public boolean isSilent;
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
   * Reference equality short-circuits to true; otherwise threadKey, messageId, both flags and
   * variables must all match.
   */
  @Override
  public boolean equals(java.lang.Object other) {
    if (this != other) {
      if (!(other instanceof MessagingDeleteMessageMutationData)) {
        return false;
      }
      MessagingDeleteMessageMutationData data = (MessagingDeleteMessageMutationData) other;
      if (!Preconditions2.areEqual(this.threadKey, data.threadKey)
          || !Preconditions2.areEqual(this.messageId, data.messageId)
          || this.isSilent != data.isSilent
          || this.isOptimistic != data.isOptimistic
          || !Preconditions2.areEqual(this.variables, data.variables)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the hash from the inside out: threadKey first, then messageId, isSilent and
    // isOptimistic, with variables combined last. It leaves out sourceId to match equals.
    return CoroutineUtils.combineHash(
        this.variables,
        BooleanHashHelper.hashBoolean(
            this.isOptimistic,
            BooleanHashHelper.hashBoolean(
                this.isSilent, StringFormatter3.hashString(this.messageId, CoroutineUtils.hashOf(this.threadKey)))));
  }

  /**
   * All fields start at their Java defaults (null or false) until they are assigned.
   */
  public MessagingDeleteMessageMutationData() {
    super(0);
  }
}
