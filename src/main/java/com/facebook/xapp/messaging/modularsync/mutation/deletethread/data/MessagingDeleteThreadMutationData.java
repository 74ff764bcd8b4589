/*
 * Holds the data for a delete-thread mutation as a serializable value object with a thread key,
 * variables and source. Unlike the message mutations it does not implement HasVariables, so its
 * variables are reachable only through the field. Equality and hashing use only threadKey and
 * variables.
 */
package com.facebook.xapp.messaging.modularsync.mutation.deletethread.data;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MutationData;
import app.messaging.Preconditions2;
import app.messaging.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingDeleteThreadMutationData extends DataClassSuper implements MutationData {

  public static final MessagingDeleteThreadMutationData$Companion Companion = new MessagingDeleteThreadMutationData$Companion(0);
  /**
   * Only slot 1 has a serializer, a lazily built map serializer.
   */
  public static final LazyValue4[] serializers =
      new LazyValue4[] {
        null, SerializerFactory.lazySerializer(LazyMode.mapType, 54), null
      };
  public String threadKey;
  public Map variables;
  public String sourceId;

  @Override
  public String getSourceId() {
    return this.sourceId;
  }

  @Override
  public String getThreadKey() {
    return this.threadKey;
  }

  /**
   * sourceId is not compared, so two instances that differ only in source are equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (!(object instanceof MessagingDeleteThreadMutationData)) {
        return false;
      }
      MessagingDeleteThreadMutationData data = (MessagingDeleteThreadMutationData) object;
      if (!Preconditions2.areEqual(this.threadKey, data.threadKey)
          || !Preconditions2.areEqual(this.variables, data.variables)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes threadKey first and then combines variables, the same two fields that equals
    // compares.
    return CoroutineUtils.combineHash(
        this.variables, CoroutineUtils.hashOf(this.threadKey));
  }

  public MessagingDeleteThreadMutationData() {
    super(0);
  }
}
