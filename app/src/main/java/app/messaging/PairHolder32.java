/*
 * Holds two protobuf wire field types, each paired by position with an untyped value.
 */
package app.messaging;

import com.google.protobuf.WireFormat.FieldType;

public final class PairHolder32 {
   public FieldType first;
   public FieldType second;
   public Object firstValue;
   public Object secondValue;
}
