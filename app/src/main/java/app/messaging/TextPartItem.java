/*
 * Same children-backed value as the list item, but with a mutable field, a no-argument constructor
 * that leaves children null, and a factory that builds from an Iterable.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class TextPartItem {
   public ImmutableList children;

   public TextPartItem(ImmutableList children) {
      Preconditions2.checkNotNull(children);
      this.children = children;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public static TextPartItem createCell(Iterable iterable) {
      ImmutableList children = ExtensionsKt.toImmutableList(iterable);
      return new TextPartItem(children);
   }

   public static ImmutableList nextChildren(Iterator iterator) {
      // Throws ClassCastException if the iterator yields anything but a TextPartItem.
      return ((TextPartItem)iterator.next()).children;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextPartItem) {
            TextPartItem item = (TextPartItem)other;
            if (this.children.equals(item.children)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Dereferences children, so an instance made with the no-argument constructor throws here
      // until children is assigned.
      return this.children.hashCode();
   }

   @Override
   public String toString() {
      return CoroutineErrors.concatWithParen("TableCell(children=", this.children);
   }

   public TextPartItem() {}
}
