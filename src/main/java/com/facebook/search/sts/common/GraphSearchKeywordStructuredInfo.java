/*
 * Groups the structured parts of a keyword search result, each of them optional: a high-confidence
 * result, a direct-navigation result, a disambiguation result, a metadata string and badge info.
 * Every field starts null. equals, hashCode, the JSON classes and writeToParcel all walk the same
 * five fields in the same order, so a new field has to be added to each of them. Unknown JSON
 * properties are ignored.
 */
package com.facebook.search.sts.common;

import app.messaging.CreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.ProviderFactory;
import app.messaging.MiscUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import redex.$StoreFenceHelper;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonIgnoreProperties(
   ignoreUnknown = true
)
public final class GraphSearchKeywordStructuredInfo extends DataClassSuper implements Parcelable {
   @JsonProperty("high_confidence_result")
   public GraphSearchKeywordHighConfidenceResult highConfidenceResult;
   @JsonProperty("direct_nav_result")
   public GraphSearchKeywordDirectNavResult directNavResult;
   @JsonProperty("disambiguation_result")
   public GraphSearchKeywordDisambiguationResult disambiguationResult;
   /**
    * Read and written as "meta_info" in JSON; the deserializer binds that name to this field
    * through the string "metadata".
    */
   @JsonProperty("meta_info")
   public String metadata;
   @JsonProperty("badge_info")
   public SearchKeywordStructuredBadgeInfo badgeInfo;
   public static final Creator CREATOR = CreatorFactory.create(10);

   public GraphSearchKeywordStructuredInfo() {
      super(0);
      this.highConfidenceResult = null;
      this.directNavResult = null;
      this.disambiguationResult = null;
      this.metadata = null;
      this.badgeInfo = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GraphSearchKeywordStructuredInfo)) {
         return false;
      } else {
         GraphSearchKeywordStructuredInfo info = (GraphSearchKeywordStructuredInfo)other;
         return Preconditions2.areEqual(this.highConfidenceResult, info.highConfidenceResult) && Preconditions2.areEqual(this.directNavResult, info.directNavResult) && Preconditions2.areEqual(this.disambiguationResult, info.disambiguationResult) && Preconditions2.areEqual(this.metadata, info.metadata) && Preconditions2.areEqual(this.badgeInfo, info.badgeInfo);
      }
   }

   @Override
   public int hashCode() {
      // With field hashes a, b, c, d, e in declaration order, this is 31^4*a + 31^3*b + 31^2*c +
      // 31*d + e, wrapping on int overflow, so swapping two fields changes the hash.
      return 31 * (31 * (31 * (31 * StringFormatter3.hashOf(this.highConfidenceResult) + StringFormatter3.hashOf(this.directNavResult)) + StringFormatter3.hashOf(this.disambiguationResult)) + MiscUtils.hashCodeOrZero(this.metadata)) + ProviderFactory.nullableHash(this.badgeInfo);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Each nested object is preceded by a presence int, 0 for null or 1 before its own fields,
      // while metadata is written directly as a string; a reader must take them in this order.
      Preconditions2.checkParcelFlags(parcel, 0);
      GraphSearchKeywordHighConfidenceResult highConfidenceResult = this.highConfidenceResult;
      if(highConfidenceResult == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         highConfidenceResult.writeToParcel(parcel, flags);
      }

      GraphSearchKeywordDirectNavResult directNavResult = this.directNavResult;
      if(directNavResult == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         directNavResult.writeToParcel(parcel, flags);
      }

      GraphSearchKeywordDisambiguationResult disambiguationResult = this.disambiguationResult;
      if(disambiguationResult == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // The child writes its whole layout inline into the same parcel, so a change to
         // GraphSearchKeywordDisambiguationResult's parcel format shifts everything written after
         // it here.
         disambiguationResult.writeToParcel(parcel, flags);
      }

      parcel.writeString(this.metadata);
      SearchKeywordStructuredBadgeInfo badgeInfo = this.badgeInfo;
      if(badgeInfo == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         badgeInfo.writeToParcel(parcel, flags);
      }
   }

   // Leaves all fields unset.
   public GraphSearchKeywordStructuredInfo(int unused) {
      // Fields keep their Java defaults, all null, which matches what the no-arg constructor
      // assigns explicitly.
      super(0);
   }
}
