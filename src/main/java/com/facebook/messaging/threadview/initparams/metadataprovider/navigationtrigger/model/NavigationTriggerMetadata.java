/*
 * Immutable thread-init metadata around a single NavigationTrigger. The constructor checks the
 * trigger before storing it in a final field. equals and hashCode delegate to the trigger, and
 * writeToParcel nests it with writeParcelable using the caller's flags. The creator indexed 16
 * rebuilds the instance on the reading side.
 */
package com.facebook.messaging.threadview.initparams.metadataprovider.navigationtrigger.model;

import app.messaging.MetadataKey;
import app.messaging.ModelParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class NavigationTriggerMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
   public static final Parcelable.Creator CREATOR = new ModelParcelCreator(16);
   public static final MetadataKey descriptor;
   public final NavigationTrigger trigger;

   static {
      descriptor = new MetadataKey(NavigationTriggerMetadata.class, null);
   }

   public NavigationTriggerMetadata(NavigationTrigger trigger) {
      super(0);
      // Checking before assignment makes a bad argument fail at construction instead of later in
      // hashCode or parceling.
      Preconditions2.checkNotNull(trigger, 0);
      this.trigger = trigger;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof NavigationTriggerMetadata)) {
            return false;
         }

         NavigationTriggerMetadata metadata = (NavigationTriggerMetadata)other;
         if(!Preconditions2.areEqual(this.trigger, metadata.trigger)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Uses only the trigger's hash, matching equals.
      return this.trigger.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel, 0);
      // The trigger is written with its class name, so the reader must load the same class to
      // restore it.
      parcel.writeParcelable(this.trigger, flags);
   }
}
