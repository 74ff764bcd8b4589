/*
 * Holds a title, an int position and a url string, and compares instances on all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair15 extends DataClassSuper {
   public String title;
   public int position;
   public String url;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof StringPair15) {
            StringPair15 that = (StringPair15)other;
            if(!ObjectEquality.areEqual(this.title, that.title) || this.position != that.position || !ObjectEquality.areEqual(this.url, that.url)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The title hash plus position, times 31, seeds the url step. For example, title hash 3 and
      // position 2 give 155.
      return IteratorUtil.hashWithSeed(this.url, (CoroutineUtils.hashString(this.title) + this.position) * 31);
   }

   public StringPair15() {
      super(0);
   }
}
