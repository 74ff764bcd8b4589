/*
 * Builds and parcels thread-init metadata whose whole payload is one JSON string describing entry
 * into a page conversation from an ad. The static block reads HeterogeneousMap.CREATOR before
 * building the descriptor key, so that class is initialized first. create is the only path here
 * that fills json: it returns an instance only when both ids are positive, and null otherwise.
 * equals, hashCode and writeToParcel all depend on json alone, so two instances built from the
 * same ids compare equal and parcel identically.
 */
package com.facebook.messaging.threadview.initparams.metadataprovider.ctwaredirect.model;

import app.messaging.CollectionFactory;
import app.messaging.MetadataKey;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

import redex.$StoreFenceHelper;

public final class CTWARedirectEntryContextMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
   public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(20);
   public static final MetadataKey descriptor;
   public String json;

   static {
      // Makes sure HeterogeneousMap is initialized before the key is created.
      Parcelable.Creator mapCreator = HeterogeneousMap.CREATOR;
      descriptor = new MetadataKey(CTWARedirectEntryContextMetadata.class, null);
   }

   public static final CTWARedirectEntryContextMetadata create(long adId, long pageId) {
      try {
         CTWARedirectEntryContextMetadata metadata = null;
         String contextJson;
         // Both ids must be strictly positive; for example, adId 5 with pageId 0 leaves
         // contextJson null, so create returns null rather than an instance.
         if (adId > 0L && pageId > 0L) {
            // The version and both flags are fixed constants, and the ids are stored as decimal
            // strings, so adId 123 becomes "source_ad_id":"123" and not a JSON number.
            contextJson = CollectionFactory.newJsonObject().put("context_version", 1L).put("entered_page_from_ad", true).put("page_messenger_cta_clicked", true).put("source_ad_id", String.valueOf(adId)).put("source_page_id", String.valueOf(pageId)).toString();
         } else {
            contextJson = null;
         }

         if (contextJson != null) {
            CTWARedirectEntryContextMetadata created = new CTWARedirectEntryContextMetadata();
            created.json = contextJson;
            // The volatile write acts as a store fence, so the json assignment is published before
            // the instance is returned and shared.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            metadata = created;
         }

         return metadata;
      } catch (Throwable thrown) {
         // Any throwable from building the JSON, checked or not, is rethrown unchanged without
         // being declared or wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         // Only json takes part in equality, so instances with equal strings are interchangeable.
         if (other instanceof CTWARedirectEntryContextMetadata && Preconditions2.areEqual(this.json, ((CTWARedirectEntryContextMetadata)other).json)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.json.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // The parcel holds just this string, so the matching creator must read exactly one string
      // back.
      parcel.writeString(this.json);
   }

   public CTWARedirectEntryContextMetadata() {
      super(0);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
