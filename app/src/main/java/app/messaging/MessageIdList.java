/*
 * Holds two raw Lists, ids and recipients, plus an Integer messageType. Equality checks
 * messageType first and then both lists.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MessageIdList extends DataClassSuper {
   public List ids;
   public List recipients;
   public Integer messageType;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MessageIdList) {
            MessageIdList that = (MessageIdList)other;
            if(this.messageType != that.messageType || !ObjectEquality.areEqual(this.ids, that.ids) || !ObjectEquality.areEqual(this.recipients, that.recipients)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // messageType is unboxed directly, so hashCode requires it to be non-null.
      int typeValue = this.messageType.intValue();
      String typeName;
      // Value 1 takes its name from a StringTable12 lookup, and every other value is named
      // MESSAGE_ID. The name and value seed the hash, then ids and then recipients are folded in.
      if(1 != typeValue) {
         typeName = "MESSAGE_ID";
      } else {
         typeName = StringTable12.lookupString(393);
      }

      return CoroutineUtils.combineHash(this.recipients, StringFormatter3.combineCollection(this.ids, BundleReader.readNamedInt(typeName, typeValue)));
   }

   public MessageIdList() {
      super(0);
   }
}
