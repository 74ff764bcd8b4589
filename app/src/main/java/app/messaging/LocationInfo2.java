/*
 * Holds a labelled location as two required Long coordinates and an optional label string, with
 * value equality, hashing, text output and protocol writing. Each field header is built with an
 * extra SensitiveParamsMap value next to its name and type byte. write rejects a struct missing
 * either coordinate before emitting anything, then writes the present fields in order and closes
 * the struct.
 */
package app.messaging;

import java.io.Serializable;

public final class LocationInfo2 implements Serializable, Cloneable, ThriftStruct {
   /**
    * Coordinates are boxed Longs; null marks an unset value, and write refuses it.
    */
   public Long latitude;
   public Long longitude;
   public String label;
   /**
    * Only latitude's header is constructed directly with id 1; the other two go through helpers
    * that take the name, the SensitiveParamsMap value and the type byte.
    */
   public static final FieldHeader LATITUDE_FIELD = new FieldHeader("latitude", SensitiveParamsMap.create(22), (byte)10, (short)1);
   public static final FieldHeader LONGITUDE_FIELD = ProtocolUtil.fieldWithMeta("longitude", SensitiveParamsMap.create(23), (byte)10);
   public static final FieldHeader LABEL_FIELD = ProtocolUtil.fieldWithMetaOpt("label", SensitiveParamsMap.create(24), (byte)11);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.latitude, this.longitude, this.label);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof LocationInfo2) {
               LocationInfo2 that = (LocationInfo2)other;
               // Coordinates are compared through equalLongs and the label through equalStrings;
               // the first unequal field ends the check.
               return StructHelper.fieldEquals(
                     this.latitude, that.latitude, CollectionFactory.isNull(this.latitude), CollectionFactory.isNull(that.latitude)
                  )
                  && StructHelper.fieldEquals(
                     this.longitude, that.longitude, CollectionFactory.isNull(this.longitude), CollectionFactory.isNull(that.longitude)
                  )
                  && StructHelper.fieldEquals(this.label, that.label, CollectionFactory.isNull(this.label), CollectionFactory.isNull(that.label));
            } else {
               return false;
            }
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public String toString() {
      return StructHelper.describe(this);
   }

   @Override
   public String toIndentedString(int indent, boolean prefixIndentOnFirstLine) {
      return StructHelper.describeIndented(this, indent, prefixIndentOnFirstLine);
   }

   @Override
   public void write(ProtocolBase protocol) {
      // latitude is checked first, so a struct lacking both coordinates names latitude in its
      // error.
      if (this.latitude == null) {
         throw ProtocolException.create(this, "Required field 'latitude' was not present! Struct: ");
      } else if (this.longitude == null) {
         throw ProtocolException.create(this, "Required field 'longitude' was not present! Struct: ");
      } else {
         protocol.writeStructBegin();
         if (this.latitude != null) {
            protocol.writeFieldBegin(LATITUDE_FIELD);
            AlphaMath.writeLong(protocol, this.latitude);
         }

         if (this.longitude != null) {
            protocol.writeFieldBegin(LONGITUDE_FIELD);
            AlphaMath.writeLong(protocol, this.longitude);
         }

         // label is optional; a point with only coordinates writes begin, latitude, longitude,
         // stop, end.
         if (this.label != null) {
            protocol.writeFieldBegin(LABEL_FIELD);
            protocol.writeString(this.label);
         }

         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
