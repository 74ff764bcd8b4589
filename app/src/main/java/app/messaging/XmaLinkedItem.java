/*
 * Immutable item with a title, a subtitle, an XmaLink and an optional expiry value, compared on
 * all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaLinkedItem extends DataClassSuper implements XmaComponentInterface {
   public final String title;
   public final String subtitle;
   public final XmaLink link;
   public final Long expiresAt;

   /**
    * The constructor takes link and expiresAt first, then title and subtitle, which differs from
    * the order the fields are declared in.
    */
   public XmaLinkedItem(XmaLink link, Long expiresAt, String title, String subtitle) {
      super(0);
      this.title = title;
      this.subtitle = subtitle;
      this.link = link;
      this.expiresAt = expiresAt;
   }

   public int hashCode() {
      // The title and subtitle hashes are summed, then link and expiresAt are each folded in after
      // a multiply by 31.
      return ((CoroutineUtils.nullSafeHash(this.title) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + StringFormatter3.nullSafeHash(this.link)) * 31 + ProviderFactory.nullSafeHash(this.expiresAt);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaLinkedItem) {
            XmaLinkedItem that = (XmaLinkedItem)other;
            // link is compared by reference; title, subtitle and expiresAt go through areEqual.
            if (Preconditions2.areEqual(this.title, that.title) && Preconditions2.areEqual(this.subtitle, that.subtitle) && this.link == that.link && Preconditions2.areEqual(this.expiresAt, that.expiresAt)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
