/*
 * Groups a media URL with a title, caption, offsets array, item list, timestamp and live flag in
 * final fields that the constructor sets once. equals compares all seven fields, and hashCode
 * chains them from the URL through to the items.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;
import java.util.List;

public final class MediaBundle4 extends DataClassSuper implements LabelProvider2 {
   public final String url;
   public final String title;
   public final String caption;
   public final long[] offsets;
   public final List items;
   public final long timestampMs;
   public final boolean isLive;

   public MediaBundle4(String url, String title, String caption, List items, long[] offsets, long timestampMs, boolean isLive) {
      super(0);
      // url, offsets and items are checked before any field is assigned; title and caption get no
      // check here.
      Preconditions2.checkStringNotNull(url);
      Preconditions2.checkArrayNotNull(offsets);
      Preconditions2.checkListNotNull(items);
      this.url = url;
      this.timestampMs = timestampMs;
      this.title = title;
      this.caption = caption;
      // The array is stored by reference, and Arrays.hashCode reads its elements, so later writes
      // the caller makes to it change this object's hash.
      this.offsets = offsets;
      this.isLive = isLive;
      this.items = items;
   }

   @Override
   public String getLabel() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MediaBundle4)) {
            return false;
         } else {
            MediaBundle4 that = (MediaBundle4)other;
            if (!Preconditions2.areEqual(this.url, that.url)
               || this.timestampMs != that.timestampMs
               || !Preconditions2.areEqual(this.title, that.title)
               || !Preconditions2.areEqual(this.caption, that.caption)
               || !Preconditions2.areEqual(this.offsets, that.offsets)
               || this.isLive != that.isLive
               || !Preconditions2.areEqual(this.items, that.items)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Reading from the inside out: the URL hash, then timestamp, title and caption, then offsets
      // added and the sum multiplied by 31, then isLive, then items; this order fixes the value.
      return CoroutineErrors.hashListWithSeed(
         this.items,
         BooleanHashHelper.hashBooleanWithSeed(
            this.isLive,
            (StringFormatter3.hashStringWithSeed(this.caption, StringFormatter3.hashStringWithSeed(this.title, EventMatcher.combineLongHash(this.timestampMs, CoroutineErrors.hashStringOrZero(this.url))))
                  + Arrays.hashCode(this.offsets))
               * 31
         )
      );
   }
}
