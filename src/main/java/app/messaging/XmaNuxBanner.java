/*
 * Immutable banner record with text, a listener, a mode and a dismissible flag; the constructor
 * always fixes its style to AI_DISCLOSURE_ADMIN_TEXT_NUX. Because style never varies, equals and
 * hashCode leave it out and use only the four constructor arguments.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaNuxBanner extends DataClassSuper implements XmaDisclosure {
   public final CharSequence text;
   public final FieldMetadata listener;
   public final Integer mode;
   public final boolean dismissible;
   public final CapabilityInfo style;

   public XmaNuxBanner(FieldMetadata listener, CharSequence text, Integer mode, boolean dismissible) {
      super(0);
      // text and listener go through the Preconditions2 checks before any field is assigned.
      Preconditions2.checkNotNull(text);
      Preconditions2.checkNotNullValue(listener);
      this.text = text;
      this.listener = listener;
      this.mode = mode;
      this.dismissible = dismissible;
      this.style = CapabilityInfo.AI_DISCLOSURE_ADMIN_TEXT_NUX;
   }

   @Override
   public CapabilityInfo getStyle() {
      return this.style;
   }

   @Override
   public int computeHash() {
      return Binding.computeHash(this);
   }

   public int hashCode() {
      int textHash = CoroutineUtils.hashCharSequence(this.text);
      int listenerHash = StringFormatter3.combineHash(this.listener, textHash);
      // mode is unboxed here, so hashing needs a non-null mode.
      int modeValue = this.mode.intValue();
      // The mode picks a label for the hash: mode 1 uses "TRAINING", and any other value, such as
      // 0 or 2, uses "RENUX". The label, the mode value and the running hash are combined and
      // multiplied by 31, then the dismissible flag is folded in.
      int modeHash = StrictCharSequenceComparator.combineIntHash(1 != modeValue ? "RENUX" : "TRAINING", modeValue, listenerHash) * 31;
      return BooleanHashHelper.combineBoolean(this.dismissible, modeHash);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaNuxBanner) {
            XmaNuxBanner that = (XmaNuxBanner)other;
            if (Preconditions2.areEqual(this.text, that.text) && Preconditions2.areEqual(this.listener, that.listener) && this.mode == that.mode && this.dismissible == that.dismissible) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
