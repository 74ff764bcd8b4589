/*
 * Holds a non-null ImmutableList of children as a final value whose equality, hash and text all derive
 * from those children; static helpers wrap an Iterable into a collection and unwrap children from
 * an iterator.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextPartFormatter {
   public final ImmutableList children;

   public TextPartFormatter(ImmutableList children) {
      Preconditions2.checkNotNull(children);
      this.children = children;
   }

   public static ImmutableList nextChildren(Iterator iterator) {
      // The iterator must yield only TextPartFormatter instances; any other element makes the cast
      // throw ClassCastException.
      return ((TextPartFormatter)iterator.next()).children;
   }

   public static void addTo(Iterable iterable, AbstractCollection collection) {
      ImmutableList children = ExtensionsKt.toImmutableList(iterable);
      collection.add(new TextPartFormatter(children));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextPartFormatter) {
            TextPartFormatter formatter = (TextPartFormatter)other;
            if (this.children.equals(formatter.children)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.children.hashCode();
   }

   @Override
   public String toString() {
      return CoroutineErrors.concatWithParen("ListItem(children=", this.children);
   }
}
