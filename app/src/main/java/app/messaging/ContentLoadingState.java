/*
 * Stateless ResponseState rendered as "Loading"; all instances compare equal by type and return
 * one fixed hash code, and INSTANCE comes from the int constructor, which ignores its argument.
 */
package app.messaging;

public final class ContentLoadingState implements ResponseState {
   public static final ContentLoadingState INSTANCE = new ContentLoadingState(0);

   public ContentLoadingState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ContentLoadingState;
   }

   @Override
   public int hashCode() {
      return -185247906;
   }

   @Override
   public String toString() {
      return "Loading";
   }

   public ContentLoadingState(int i) {
   }
}
