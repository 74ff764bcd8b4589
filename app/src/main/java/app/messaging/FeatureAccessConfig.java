/*
 * A Thrift struct with one optional enum field, read from and written to a ProtocolBase. read
 * scans field headers until the stop marker, keeps only field 1 sent as an i32, and maps its value
 * to a FeatureAccessMode. write emits that field only when it is set, and equals and hashCode
 * depend on it alone.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class FeatureAccessConfig implements ThriftStruct, Serializable, Cloneable {
   public FeatureAccessMode feature_access_mode;
   public static final FieldHeader featureAccessModeField = ResultWrapper.fieldHeader("feature_access_mode", (byte)8, (short)1);

public FeatureAccessConfig() {
   super();
}

public static FeatureAccessConfig read(ProtocolBase protocol) {
   protocol.readStructBegin();
   // The mode is held in a local, and the instance is created only when the stop marker arrives,
   // so no object exists until the whole struct has been read.
   FeatureAccessMode mode = null;

   while(true) {
      FieldHeader field = protocol.readFieldBegin();
      byte type = field.type;
      // A stop field ends the struct
      if (type == 0) {
         protocol.readStructEnd();
         FeatureAccessConfig config = new FeatureAccessConfig();
         config.feature_access_mode = mode;
         // This volatile write comes after the field assignment, so under the Java memory model
         // that store is ordered before it.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return config;
      }

      short id = field.id;
      // Only field 1 as an i32 is known, everything else is skipped
      if (id != 1 || type != 8) {
         ThriftSkipper.skipValue(protocol, type);
         continue;
      }

      int value = protocol.readI32();
      // Values 0 to 3 select a constant. Any other number sets mode to null; for example, 7 leaves
      // the field unset, and write then omits it. If field 1 appears twice, the later value wins.
      switch(value) {
      case 0:
         mode = FeatureAccessMode.UNKNOWN;
         break;
      case 1:
         mode = FeatureAccessMode.MODERATORS_ONLY;
         break;
      case 2:
         mode = FeatureAccessMode.EVERYONE_IN_CALL;
         break;
      case 3:
         mode = FeatureAccessMode.NOBODY;
         break;
      default:
         mode = null;
         break;
      }
   }
}

@Override
public String toIndentedString(int indent, boolean pretty) {
   return StructHelper.structToIndentedString(this, indent, pretty);
}

@Override
public void write(ProtocolBase protocol) {
   protocol.writeStructBegin();
   // When mode is null, no field is emitted, and the output holds only the stop marker and the
   // struct end.
   if (this.feature_access_mode != null) {
      protocol.writeFieldBegin(featureAccessModeField);
      FeatureAccessMode mode = this.feature_access_mode;
      int modeValue;
      if (mode == null) {
         modeValue = 0;
      } else {
         modeValue = mode.value;
      }

      protocol.writeI32(modeValue);
   }

   protocol.writeFieldStop();
   protocol.writeStructEnd();
}

@Override
public boolean equals(Object object) {
   if (object == null) {
      return false;
   } else {
      if (this != object) {
         boolean isConfig = object instanceof FeatureAccessConfig;
         if (isConfig == false) {
            return false;
         }

         FeatureAccessConfig other = (FeatureAccessConfig)object;
         boolean thisSet = CollectionFactory.isNotNull(this.feature_access_mode);
         boolean otherSet = CollectionFactory.isNotNull(other.feature_access_mode);
         boolean equal = StructHelper.fieldEquals(this.feature_access_mode, other.feature_access_mode, thisSet, otherSet);
         if (equal == false) {
            return false;
         }
      }

      return true;
   }
}

@Override
public int hashCode() {
   // For a one-element array, deepHashCode is 31 plus the element's hash, so a null mode hashes to
   // 31.
   int hash = Arrays.deepHashCode(new Object[]{this.feature_access_mode});
   return hash;
}

@Override
public String toString() {
   return StructHelper.structToString(this);
}
}
