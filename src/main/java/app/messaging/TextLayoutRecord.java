/*
 * Describes a text layout by text, hint, prefix, suffix, color, font family and style, a cache
 * key, span list, line limit and line spacing, with value equality over all eleven fields.
 * hashCode mixes the same fields in equals order, sending the float through a dedicated helper and
 * adding the int inline.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TextLayoutRecord extends DataClassSuper {
   public String color;
   public String text;
   public String prefix;
   public String suffix;
   public String fontStyle;
   public String hint;
   public Long cacheKey;
   public String fontFamily;
   public List spans;
   public int maxLines;
   public float lineSpacing;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof TextLayoutRecord)) {
            return false;
         } else {
            TextLayoutRecord that = (TextLayoutRecord)other;
            // Checks start with text and hint and end with the spans list.
            if (!Preconditions2.areEqual(this.text, that.text)) {
               return false;
            } else if (!Preconditions2.areEqual(this.hint, that.hint)) {
               return false;
            } else if (!Preconditions2.areEqual(this.prefix, that.prefix)) {
               return false;
            } else if (!Preconditions2.areEqual(this.cacheKey, that.cacheKey)) {
               return false;
            } else if (Float.compare(this.lineSpacing, that.lineSpacing) != 0) {
               return false;
            } else if (this.maxLines != that.maxLines) {
               return false;
            } else if (!Preconditions2.areEqual(this.color, that.color)) {
               return false;
            } else if (!Preconditions2.areEqual(this.suffix, that.suffix)) {
               return false;
            } else if (!Preconditions2.areEqual(this.fontFamily, that.fontFamily)) {
               return false;
            } else if (!Preconditions2.areEqual(this.fontStyle, that.fontStyle)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.spans, that.spans);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.stringHash(this.text);
      // lineSpacing enters through MiscUtils.combineFloatHash, and maxLines is added raw before
      // the next multiply. For example, a value of 100 with maxLines 3 gives (100+3)*31 = 3193.
      hash = (((MiscUtils.combineFloatHash(((StringFormatter3.stringHash(this.hint, hash) + MiscUtils.hashCodeOrZero(this.prefix)) * 31
            + StringFormatter3.objectHash(this.cacheKey)) * 31, this.lineSpacing) + this.maxLines) * 31
            + MiscUtils.hashCodeOrZero(this.color)) * 31 + MiscUtils.hashCodeOrZero(this.suffix)) * 31;
      hash = (StringFormatter3.stringHash(this.fontFamily, hash) + MessagingHelpers2.safeHash(this.fontStyle)) * 31;
      // spans closes the chain, matching its last place in equals.
      return CoroutineUtils.combineHash(this.spans, hash);
   }

   /**
    * Fields start at null, 0 or 0.0f until assigned.
    */
   public TextLayoutRecord() {
      super(0);
   }
}
