/*
 * Parcelable argument object for the AI search citation context menu, holding a thread key, a
 * search query, a source URL and a search source. equals and hashCode both use exactly these four
 * fields, so equal objects always hash alike. writeToParcel writes them in a fixed order that the
 * CREATOR must read back in.
 */
package com.facebook.messaging.msys.thread.aibot.citations.contextmenu;

import app.messaging.ArgsCreator;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;

public final class AiSearchCitationContextMenuArgs extends DataClassSuper implements Parcelable {
   public static final Parcelable.Creator CREATOR = new ArgsCreator(49);
   public ThreadKey threadKey;
   public String searchQuery;
   public String sourceUrl;
   public AISearchSource searchSource;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AiSearchCitationContextMenuArgs) {
            AiSearchCitationContextMenuArgs args = (AiSearchCitationContextMenuArgs)other;
            // All four fields must match; a difference in any one makes the objects unequal.
            if (Preconditions2.areEqual(this.searchSource, args.searchSource)
               && Preconditions2.areEqual(this.threadKey, args.threadKey)
               && Preconditions2.areEqual(this.searchQuery, args.searchQuery)
               && Preconditions2.areEqual(this.sourceUrl, args.sourceUrl)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         // The same reference is equal without comparing any fields.
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The four field hashes are combined in a fixed order, with a multiply by 31 before the URL
      // hash is added; changing equals without changing this would break hash-based collections.
      int sourceHash = CoroutineUtils.hashCodeOf(this.searchSource);
      return (StringFormatter3.combineHash(this.threadKey, sourceHash) + MiscUtils.hashOrZero(this.searchQuery))
         * 31
         + MessagingHelpers2.safeHash(this.sourceUrl);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // Write order is searchSource, threadKey, searchQuery, sourceUrl; reordering here without
      // changing the reader would mix up the fields on unparcel.
      parcel.writeParcelable(this.searchSource, flags);
      parcel.writeParcelable(this.threadKey, flags);
      parcel.writeString(this.searchQuery);
      parcel.writeString(this.sourceUrl);
   }

   /**
    * Every field starts null; callers fill the public fields directly.
    */
   public AiSearchCitationContextMenuArgs() {
      super(0);
   }
}
