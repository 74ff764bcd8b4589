/*
 * Holds a status string, a text string and a long timestamp as a serializable value. equals and
 * hashCode cover exactly those three fields, so a field added to one must be added to the other.
 * The static Companion is created once when the class loads and supplies the serializer.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.HatchChatUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchStatusNarration extends DataClassSuper {
  public static final HatchStatusNarration$Companion Companion;
  public String status;
  public String text;
  public long timestamp;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HatchStatusNarration)) {
      return false;
    } else {
      HatchStatusNarration narration = (HatchStatusNarration) other;
      if (Preconditions2.areEqual(this.status, narration.status)
          && Preconditions2.areEqual(this.text, narration.text)
          && this.timestamp == narration.timestamp) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    // The hash is built left to right: each helper takes the running result as its seed, status
    // first, then text, then timestamp, so reordering the steps changes the values produced.
    int result = CoroutineUtils.nullableHash(this.status);
    result = StringFormatter3.hashStringWithSeed(this.text, result);
    return HatchChatUtils.hashLongInto(this.timestamp, result);
  }

  static {
    Companion = new HatchStatusNarration$Companion(0);
  }

  public HatchStatusNarration() {
    super(0);
  }
}
