/*
 * PageResult wrapping one ImagePage, equal to another SuccessPageState exactly when
 * ObjectChecks.areEqual accepts their pages.
 */
package app.messaging;

public final class SuccessPageState implements PageResult {
   public ImagePage page;

   @Override
   public boolean equals(Object other) {
      return other instanceof SuccessPageState && ObjectChecks.areEqual(this.page, ((SuccessPageState) other).page);
   }

   @Override
   public int hashCode() {
      // Dereferences page, so it must be non-null before hashing.
      return this.page.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Success(page=", this.page);
   }
}
