/*
 * Represents a named on/off switch with an optional title, with value equality, hashing, text
 * output and protocol writing. name and enabled are required for output: write checks them in that
 * order, then emits the present fields, the stop marker and the struct end.
 */
package app.messaging;

import java.io.Serializable;

public final class FeatureToggle implements Serializable, Cloneable, ThriftStruct {
   public String name;
   /**
    * Boxed so that null means "not set" and fails write, while false is a real value that gets
    * written.
    */
   public Boolean enabled;
   public String title;
   /**
    * The name and title headers carry a SensitiveParamsMap value; enabled uses the shared
    * booleanField helper, as isPinned in ThreadPinState does.
    */
   public static final FieldHeader NAME_FIELD = new FieldHeader("name", SensitiveParamsMap.create(28), (byte)11, (short)1);
   public static final FieldHeader ENABLED_FIELD = ProtocolUtil.booleanField("enabled");
   public static final FieldHeader TITLE_FIELD = ProtocolUtil.fieldWithMetaOpt("title", SensitiveParamsMap.create(29), (byte)11);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.name, this.enabled, this.title);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof FeatureToggle) {
               FeatureToggle that = (FeatureToggle)other;
               // Fields are compared in the same order write uses, stopping at the first
               // difference, so toggles with different names are unequal without enabled or title
               // being checked.
               return StructHelper.fieldEquals(this.name, that.name, CollectionFactory.isNull(this.name), CollectionFactory.isNull(that.name))
                  && StructHelper.fieldEquals(this.enabled, that.enabled, CollectionFactory.isNull(this.enabled), CollectionFactory.isNull(that.enabled))
                  && StructHelper.fieldEquals(this.title, that.title, CollectionFactory.isNull(this.title), CollectionFactory.isNull(that.title));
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
      // A null name throws before enabled is looked at, and either failure comes before
      // writeStructBegin.
      if (this.name == null) {
         throw ProtocolException.create(this, "Required field 'name' was not present! Struct: ");
      } else if (this.enabled == null) {
         throw ProtocolException.create(this, "Required field 'enabled' was not present! Struct: ");
      } else {
         protocol.writeStructBegin();
         if (this.name != null) {
            protocol.writeFieldBegin(NAME_FIELD);
            protocol.writeString(this.name);
         }

         if (this.enabled != null) {
            protocol.writeFieldBegin(ENABLED_FIELD);
            ProtocolUtil.writeBool(protocol, this.enabled);
         }

         // title is optional and is skipped when null.
         if (this.title != null) {
            protocol.writeFieldBegin(TITLE_FIELD);
            protocol.writeString(this.title);
         }

         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
