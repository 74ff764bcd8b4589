/*
 * Holds a suggestion id and a boxed integer type code; hashCode and toString both turn the code
 * into a type name before using it.
 */
package app.messaging;

public final class SuggestionInfo {
   public String id;
   public Integer type;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.SuggestionInfo) {
            app.messaging.SuggestionInfo info = (app.messaging.SuggestionInfo)other;
            if (!Equality.areEqual(this.id, info.id) || this.type != info.type) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = HashHelper.leadingStringHash(this.id);
      // Unboxing here requires type to be non-null, whereas toString prints the text null for a
      // missing type.
      int typeValue = this.type.intValue();
      String typeName;
      // Code 1 maps to Contextual, 2 to EventReminder, and every other value, such as 0 or 7,
      // falls to Birthday.
      switch (typeValue) {
         case 1:
            typeName = "Contextual";
            break;
         case 2:
            typeName = "EventReminder";
            break;
         default:
            typeName = "Birthday";
            break;
      }

      // Both the resolved name and the raw code go into the final hash along with the id's hash.
      return BundleReader.hashOf(typeName, typeValue, hash);
   }

   public String toString() {
      String id = this.id;
      Number type = this.type;
      String typeName;
      // Type is checked for null before switching, so a missing type prints as the text null
      // instead of being unboxed.
      if (type != null) {
         // Uses the same code-to-name mapping as hashCode: 1 is Contextual, 2 is EventReminder,
         // anything else is Birthday.
         switch (type.intValue()) {
            case 1:
               typeName = "Contextual";
               break;
            case 2:
               typeName = "EventReminder";
               break;
            default:
               typeName = "Birthday";
               break;
         }
      } else {
         typeName = "null";
      }

      return PairFormatter.formatPair("SuggestionInfo(id=", id, ", type=", typeName);
   }
}
