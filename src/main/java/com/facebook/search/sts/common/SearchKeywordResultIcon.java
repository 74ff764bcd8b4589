/*
 * Describes an icon for a search keyword result by name, variant, light and dark colors and size,
 * and checks its content through validate. equals, hashCode and writeToParcel cover the same five
 * fields. The static validSizes set collects every size that IconSize declares. The no-arg
 * constructor gives the strings empty values and size 0, while the int constructor leaves the
 * strings null.
 */
package com.facebook.search.sts.common;

import app.messaging.IconSize;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.CreatorFactory;
import app.messaging.IconSizeProvider;
import app.messaging.ListUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Set;

import redex.$StoreFenceHelper;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonIgnoreProperties(
   ignoreUnknown = true
)
public final class SearchKeywordResultIcon extends DataClassSuper implements IconSizeProvider, Parcelable {
   @JsonProperty("name")
   public String name;
   @JsonProperty("variant")
   public String variant;
   @JsonProperty("color")
   public String color;
   @JsonProperty("dark_mode_color")
   public String darkModeColor;
   @JsonProperty("size")
   public int size;
   public static final Creator CREATOR = CreatorFactory.create(11);
   /**
    * Built once, in the static block below, from the mSizeDp of each IconSize constant; repeated
    * sizes collapse to one entry.
    */
   public static final Set validSizes;

   public SearchKeywordResultIcon() {
      super(0);
      this.name = "";
      this.variant = "";
      this.color = "";
      this.darkModeColor = "";
      this.size = 0;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Accepts only the "filled" and "outline" variants and parseable colors.
   @Override
   public void validate() {
      String variant = this.variant;
      // Variant matching ignores case, so "Filled" and "OUTLINE" pass, while "solid" or null reach
      // the error branch.
      if(variant != null && variant.equalsIgnoreCase("filled") || variant != null && variant.equalsIgnoreCase("outline")) {
         // Android's Color.parseColor throws IllegalArgumentException on an unrecognized color, so
         // a bad light or dark color also fails validation.
         Color.parseColor(this.color);
         Color.parseColor(this.darkModeColor);
      } else {
         throw CoroutineUtils.newIllegalStateError();
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchKeywordResultIcon)) {
         return false;
      } else {
         SearchKeywordResultIcon icon = (SearchKeywordResultIcon)other;
         return Preconditions2.areEqual(this.name, icon.name) && Preconditions2.areEqual(this.variant, icon.variant) && Preconditions2.areEqual(this.color, icon.color) && Preconditions2.areEqual(this.darkModeColor, icon.darkModeColor) && this.size == icon.size;
      }
   }

   @Override
   public int hashCode() {
      // size is added last, with no multiplier; the string helpers chain the earlier fields from
      // name through darkModeColor.
      return this.size + StringFormatter3.hashString(this.darkModeColor, StringFormatter3.hashString(this.color, StringFormatter3.hashString(this.variant, CoroutineUtils.stringHash(this.name))));
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Written in the order name, variant, color, darkModeColor, size, and anything reading the
      // parcel has to follow the same order.
      Preconditions2.checkParcel(parcel);
      parcel.writeString(this.name);
      parcel.writeString(this.variant);
      parcel.writeString(this.color);
      parcel.writeString(this.darkModeColor);
      parcel.writeInt(this.size);
   }

   static {
      IconSize[] specs = IconSize.values();
      int count = specs.length;
      // Sized to the constant count up front; the loop then adds each constant's mSizeDp in enum
      // order before the list becomes a set.
      ArrayList sizes = CollectionFactory.newArrayList(count);

      for(int index = 0; index < count; ++index) {
         CollectionFactory.addToList(sizes, specs[index].mSizeDp);
      }

      validSizes = ListUtils.toSet(sizes);
   }

   // Leaves all fields unset.
   public SearchKeywordResultIcon(int unused) {
      super(0);
   }
}
