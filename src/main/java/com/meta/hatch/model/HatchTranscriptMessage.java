/*
 * Holds an id, a role, content, an attachments List and a long createdAt as a serializable value.
 * equals and hashCode cover those five fields in the same order. The five-argument constructor
 * passes id to Preconditions2.checkNotNullParameter before storing any field; the no-argument one
 * checks nothing.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.HatchChatUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchTranscriptMessage extends DataClassSuper {
  public static final HatchTranscriptMessage$Companion Companion;
  /**
   * One lazy slot per field, five in all; only index 2, which in equals' field order is
   * attachments, the only List field, is filled, by ObjectFactory.create with
   * LazyMode.ELEMENT_TYPE.
   */
  public static final LazyValue4[] childSerializers;
  public List attachments;
  public String content;
  public long createdAt;
  public String id;
  public String role;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HatchTranscriptMessage)) {
      return false;
    } else {
      HatchTranscriptMessage message = (HatchTranscriptMessage) other;
      if (Preconditions2.areEqual(this.id, message.id)
          && Preconditions2.areEqual(this.role, message.role)
          && Preconditions2.areEqual(this.attachments, message.attachments)
          && Preconditions2.areEqual(this.content, message.content)
          && this.createdAt == message.createdAt) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    // Each helper takes the running result as its seed, in the order id, role, attachments,
    // content, createdAt, the same order equals compares them.
    int result = CoroutineUtils.nullableHash(this.id);
    result = StringFormatter3.hashStringWithSeed(this.role, result);
    result = StringFormatter3.hashListWithSeed(this.attachments, result);
    result = StringFormatter3.hashStringWithSeed(this.content, result);
    return HatchChatUtils.hashLongInto(this.createdAt, result);
  }

  static {
    Companion = new HatchTranscriptMessage$Companion(0);
    childSerializers = new LazyValue4[]{null, null, ObjectFactory.create(LazyMode.ELEMENT_TYPE, 22), null, null};
  }

  public HatchTranscriptMessage(
      String id, String role, String content, List attachments, long createdAt) {
    super(0);
    Preconditions2.checkNotNullParameter(id);
    this.id = id;
    this.role = role;
    this.attachments = attachments;
    this.content = content;
    this.createdAt = createdAt;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  /**
   * Leaves every field at its Java default: null references and a createdAt of 0.
   */
  public HatchTranscriptMessage() {
    super(0);
  }
}
