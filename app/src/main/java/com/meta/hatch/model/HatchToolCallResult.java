/*
 * Holds six fields, an id, name, type, an isError flag, a message and a JsonElement content, as a
 * serializable value. equals and hashCode cover all six in the same order, isError first, so any
 * new field must join both.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHashHelper;
import app.messaging.BooleanHelper;
import app.messaging.StringHashes;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class HatchToolCallResult extends DataClassSuper {
  public static final HatchToolCallResult$Companion Companion;
  public JsonElement content;
  public String id;
  public boolean isError;
  public String message;
  public String name;
  public String type;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HatchToolCallResult)) {
      return false;
    } else {
      HatchToolCallResult result = (HatchToolCallResult) other;
      // isError, a primitive, is compared with == before the five reference fields go through
      // Preconditions2.areEqual, and the chain stops at the first mismatch.
      if (this.isError == result.isError
          && Preconditions2.areEqual(this.type, result.type)
          && Preconditions2.areEqual(this.message, result.message)
          && Preconditions2.areEqual(this.name, result.name)
          && Preconditions2.areEqual(this.content, result.content)
          && Preconditions2.areEqual(this.id, result.id)) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = BooleanHashHelper.booleanHash(this.isError);
    result = StringFormatter3.hashStringWithSeed(this.type, result);
    // Here the message hash is added to the running result before the multiply, and only then is
    // the name hash added: with result 10, message 3 and name 4 this gives (3+10)*31+4 = 407.
    result =
        (BooleanHelper.hashCodeOrZero(this.message) + result) * 31
            + BooleanHelper.hashCodeOrZero(this.name);
    result = result * 31 + StringFormatter3.nullableHash(this.content);
    // int arithmetic wraps on overflow, so large running values turn negative without any error.
    return result * 31 + StringHashes.safeHash(this.id);
  }

  static {
    Companion = new HatchToolCallResult$Companion(0);
  }

  public HatchToolCallResult() {
    super(0);
  }
}
