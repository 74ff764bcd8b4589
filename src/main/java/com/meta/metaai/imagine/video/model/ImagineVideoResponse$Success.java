/*
 * Wraps one ImagineVideoGeneration as the success response and forwards equality, hashing, the
 * debug string and parceling to it. equals, hashCode and writeToParcel each dereference the
 * wrapped generation.
 */
package com.meta.metaai.imagine.video.model;

import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;
import app.messaging.MessagingUtils2;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ImagineVideoResponse$Success implements ImagineVideoResponse {
   public static final Parcelable.Creator CREATOR = new ParcelCreator4(6);
   public ImagineVideoGeneration imagineVideoGeneration;

   @NeverInline
   public ImagineVideoResponse$Success(ImagineVideoGeneration generation) {
      // Fails fast on null so the delegating methods below can dereference the field without
      // checks.
      Preconditions2.checkNotNull(generation);
      this.imagineVideoGeneration = generation;
      // Store fence so the field write is published before the object escapes.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImagineVideoResponse$Success)) {
         return false;
      } else {
         ImagineVideoResponse$Success success = (ImagineVideoResponse$Success)other;
         return this.imagineVideoGeneration.equals(success.imagineVideoGeneration);
      }
   }

   @Override
   public int hashCode() {
      return this.imagineVideoGeneration.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Success(imagineVideoGeneration=", this.imagineVideoGeneration);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // Calls the generation's own writeToParcel instead of writeParcelable, so no class name or
      // null marker is written and its fields sit directly in this parcel; the reader has to
      // rebuild it the same way.
      this.imagineVideoGeneration.writeToParcel(parcel, flags);
   }

   /**
    * Leaves imagineVideoGeneration null; the caller must assign it before the object is compared,
    * hashed or parceled.
    */
   public ImagineVideoResponse$Success() {}
}
