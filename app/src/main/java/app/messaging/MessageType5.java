/*
 * Holds an Integer message type with caption and text strings. Equality checks type, then caption,
 * then text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MessageType5 extends DataClassSuper {
   public Integer type;
   public String caption;
   public String text;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MessageType5) {
            MessageType5 that = (MessageType5)other;
            if(this.type != that.type || !ObjectEquality.areEqual(this.caption, that.caption) || !ObjectEquality.areEqual(this.text, that.text)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // type is unboxed without a null check, so hashCode requires it to be set.
      int typeValue = this.type.intValue();
      String typeName;
      // Values 1 through 9 each get their own name, and anything else, such as 0 or 10, falls to
      // UNKNOWN. Those out-of-range values share a name but still differ by their raw value in the
      // hash.
      switch(typeValue) {
      case 1:
         typeName = "TEXT";
         break;
      case 2:
         typeName = "BUMP_TEXT";
         break;
      case 3:
         typeName = "IMAGE";
         break;
      case 4:
         typeName = "VIDEO";
         break;
      case 5:
         typeName = "AUDIO";
         break;
      case 6:
         typeName = "STICKER";
         break;
      case 7:
         typeName = "DOCUMENT";
         break;
      case 8:
         typeName = "GIF";
         break;
      case 9:
         typeName = "XMA";
         break;
      default:
         typeName = "UNKNOWN";
      }

      // The named type hash is added to the caption hash, multiplied by 31, and then text is
      // folded in last. For example, a named value of 4 and a caption hash of 6 give a seed of 310
      // for the text step.
      return IteratorUtil.hashWithSeed(this.text, (MiscUtils.hashCodeOrZero(this.caption) + BundleReader.readNamedInt(typeName, typeValue)) * 31);
   }

   public MessageType5() {
      super(0);
   }
}
