/*
 * Holds an id, name, type and a JsonElement input as a serializable value. equals and hashCode
 * cover the same four fields, so a new field must be added to both.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class HatchToolCallRequest extends DataClassSuper {
  public static final HatchToolCallRequest$Companion Companion;
  public JsonElement input;
  public String id;
  public String name;
  public String type;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HatchToolCallRequest)) {
      return false;
    } else {
      HatchToolCallRequest request = (HatchToolCallRequest) other;
      if (Preconditions2.areEqual(this.id, request.id)
          && Preconditions2.areEqual(this.name, request.name)
          && Preconditions2.areEqual(this.type, request.type)
          && Preconditions2.areEqual(this.input, request.input)) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    // The id and name hashes are summed before the first multiply by 31, then type and input are
    // folded in: hashes 1, 2, 3 and 4 give ((1+2)*31+3)*31+4 = 2980. int overflow wraps silently.
    return ((CoroutineUtils.nullableHash(this.id) + BooleanHelper.hashCodeOrZero(this.name)) * 31
            + BooleanHelper.hashCodeOrZero(this.type)) * 31
        + CoroutineUtils.nullableHash(this.input);
  }

  static {
    Companion = new HatchToolCallRequest$Companion(0);
  }

  public HatchToolCallRequest() {
    super(0);
  }
}
