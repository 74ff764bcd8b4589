/*
 * Wraps a JewelFbContextSnippetData as thread-init metadata. The annotated constructor stores the
 * snippet and then performs a volatile store fence so the field is published. equals and hashCode
 * defer to the snippet alone. writeToParcel nests the snippet with writeParcelable, passing the
 * caller's flags through. The field is not final, so the no-arg constructor leaves it null until
 * something assigns it.
 */
package com.facebook.messaging.threadview.initparams.metadataprovider.jewelfbcontextsnippet.model;

import app.messaging.MetadataKey;
import app.messaging.ModelParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.model.JewelFbContextSnippetData;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class JewelFbContextSnippetMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
   public static final Parcelable.Creator CREATOR = new ModelParcelCreator(15);
   public static final MetadataKey descriptor;
   public JewelFbContextSnippetData snippetData;

   static {
      descriptor = new MetadataKey(JewelFbContextSnippetMetadata.class, null);
   }

   @NeverInline
   public JewelFbContextSnippetMetadata(JewelFbContextSnippetData snippetData) {
      super(0);
      this.snippetData = snippetData;
      // The volatile write orders the snippetData store before any later publication of this
      // instance.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof JewelFbContextSnippetMetadata)) {
            return false;
         }

         JewelFbContextSnippetMetadata metadata = (JewelFbContextSnippetMetadata)other;
         if(!Preconditions2.areEqual(this.snippetData, metadata.snippetData)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is the snippet's own hash, consistent with equals comparing only the snippet.
      return this.snippetData.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // writeParcelable records the snippet's class name ahead of its contents, so reading it back
      // needs a ClassLoader that can load that class.
      parcel.writeParcelable(this.snippetData, flags);
   }

   /**
    * Leaves snippetData null; equality and hashing then depend on whatever is assigned later.
    */
   public JewelFbContextSnippetMetadata() {
      super(0);
   }
}
