/*
 * Holds the display settings for the AI Studio home screen as a Parcelable value. equals, hashCode
 * and toString all use the same nine fields, so two instances built from the same settings compare
 * equal, hash alike and print alike. writeToParcel writes the fields in a fixed order, and the
 * shared CREATOR has to read them back in that same order.
 */
package com.meta.metaai.aistudio.home.model;

import app.messaging.AiStudioHomeLayout;
import app.messaging.BooleanHashHelper;
import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.ContainerArgs;
import app.messaging.CoroutineUtils;
import app.messaging.GridLayout;
import app.messaging.MiscUtils;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiStudioHomeParams implements Parcelable, ContainerArgs {
   /**
    * Reading is handed to this shared creator, so it must read values in exactly the order
    * writeToParcel writes them.
    */
   public static final Creator CREATOR = MultiTypeParcelCreator2.forKind(56);
   public int bottomPaddingDp;
   public String entryPoint;
   public boolean forceDarkMode;
   public GridLayout homeLayout;
   public float profileAspectRatio;
   public AiStudioHomeLayout source;
   public boolean showHeader;
   public int topPaddingDp;
   public int featuredFetchCount;

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once, and any object that is not an AiStudioHomeParams,
      // including null, is unequal.
      if(this != other) {
         if(other instanceof AiStudioHomeParams) {
            AiStudioHomeParams params = (AiStudioHomeParams)other;
            // source and homeLayout are compared by reference, not by equals. Float.compare treats
            // two NaN ratios as equal and tells 0.0f apart from -0.0f, which == does not.
            if(this.source != params.source || !Preconditions2.areEqual(this.entryPoint, params.entryPoint) || this.forceDarkMode != params.forceDarkMode || this.showHeader != params.showHeader || this.homeLayout != params.homeLayout || Float.compare(this.profileAspectRatio, params.profileAspectRatio) != 0 || this.bottomPaddingDp != params.bottomPaddingDp || this.topPaddingDp != params.topPaddingDp || this.featuredFetchCount != params.featuredFetchCount) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds in the same fields that equals checks, so equal objects give equal hashes. The outer
      // steps multiply the running value by 31 before adding the next int field, and an int
      // overflow simply wraps.
      return ((MiscUtils.combineFloatHash(StringFormatter3.combineHash(this.homeLayout, BooleanHashHelper.hashBoolean(this.showHeader, BooleanHashHelper.hashBoolean(this.forceDarkMode, (CoroutineUtils.hashOf(this.source) + MiscUtils.hashCodeOrZero(this.entryPoint)) * 31))), this.profileAspectRatio) + this.bottomPaddingDp) * 31 + this.topPaddingDp) * 31 + this.featuredFetchCount;
   }

   @Override
   public String toString() {
      AiStudioHomeLayout layout = this.source;
      String entry = this.entryPoint;
      boolean darkMode = this.forceDarkMode;
      boolean header = this.showHeader;
      GridLayout gridLayout = this.homeLayout;
      float aspectRatio = this.profileAspectRatio;
      int bottomPadding = this.bottomPaddingDp;
      int topPadding = this.topPaddingDp;
      int fetchCount = this.featuredFetchCount;
      // Fields are copied into locals first and then appended in the same order that equals
      // compares them.
      StringBuilder builder = CollectionFactory.startBuilderWith(layout, "AiStudioHomeParams(source=");
      builder.append(", entryPoint=");
      builder.append(entry);
      builder.append(", forceDarkMode=");
      builder.append(darkMode);
      builder.append(", showHeader=");
      builder.append(header);
      builder.append(", homeLayout=");
      builder.append(gridLayout);
      builder.append(", profileAspectRatio=");
      builder.append(aspectRatio);
      builder.append(", bottomPaddingDp=");
      builder.append(bottomPadding);
      builder.append(", topPaddingDp=");
      builder.append(topPadding);
      return BundleReader.appendIntField(", featuredFetchCount=", builder, fetchCount);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Nine values go out in this exact order; moving or adding one here without changing the
      // reader shifts every later value.
      Preconditions2.checkNotNullParameter(parcel);
      ProviderFactory.writeEnumValue(parcel, this.source);
      parcel.writeString(this.entryPoint);
      // Each boolean takes one int slot, 1 for true and 0 for false.
      byte flag;
      if(this.forceDarkMode) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      if(this.showHeader) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      ProviderFactory.writeEnumValue(parcel, this.homeLayout);
      parcel.writeFloat(this.profileAspectRatio);
      parcel.writeInt(this.bottomPaddingDp);
      parcel.writeInt(this.topPaddingDp);
      parcel.writeInt(this.featuredFetchCount);
   }

   @Override
   public final int describeContents() {
      // 0 declares that the written contents hold no file descriptors.
      return 0;
   }
}
