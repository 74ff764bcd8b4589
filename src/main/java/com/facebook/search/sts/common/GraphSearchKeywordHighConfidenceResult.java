/*
 * Holds one high-confidence keyword search result and keeps several encodings of it in step:
 * Jackson binding through the @JsonProperty names, equals and hashCode over all ten fields, and
 * Android Parcel writing in a fixed order. The JSON names here must match the case labels in
 * GraphSearchKeywordHighConfidenceResultDeserializer and the names its serializer writes. Adding
 * or renaming a field therefore means changing equals, hashCode, writeToParcel and both JSON
 * classes. Unknown JSON properties are ignored rather than failing the read.
 */
package com.facebook.search.sts.common;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.CreatorFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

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
public final class GraphSearchKeywordHighConfidenceResult extends DataClassSuper implements Parcelable {
   @JsonProperty("id")
   public String highConfidenceId;
   @JsonProperty("source")
   public String source;
   @JsonProperty("text")
   public String text;
   /**
    * The JSON name ends in url while the field ends in Uri; the deserializer looks the field up by
    * the string "pictureUri", so renaming it breaks at runtime, not at compile time.
    */
   @JsonProperty("picture_url")
   public String pictureUri;
   @JsonProperty("is_verified")
   public boolean isVerified;
   @JsonProperty("is_fb_verified_for_content")
   public boolean isFbVerifiedForContent;
   @JsonProperty("snippet")
   public String snippet;
   @JsonProperty("icon")
   public SearchKeywordResultIcon icon;
   @JsonProperty("snippet_with_icon")
   public SearchKeywordStructuredText snippetWithIcon;
   @JsonProperty("type")
   public String type;
   public static final Creator CREATOR = CreatorFactory.create(9);

   /**
    * Gives id, source and text empty strings and every other field null or false, unlike the int
    * constructor, which leaves the strings null.
    */
   public GraphSearchKeywordHighConfidenceResult() {
      super(0);
      this.highConfidenceId = "";
      this.source = "";
      this.text = "";
      this.pictureUri = null;
      this.isVerified = false;
      this.isFbVerifiedForContent = false;
      this.snippet = null;
      this.icon = null;
      this.snippetWithIcon = null;
      this.type = null;
      // This volatile write follows every assignment, so under the Java memory model a thread that
      // later reads the same volatile also sees the initialized fields.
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
      } else if(!(other instanceof GraphSearchKeywordHighConfidenceResult)) {
         return false;
      } else {
         GraphSearchKeywordHighConfidenceResult result = (GraphSearchKeywordHighConfidenceResult)other;
         return Preconditions2.areEqual(this.highConfidenceId, result.highConfidenceId) && Preconditions2.areEqual(this.source, result.source) && Preconditions2.areEqual(this.text, result.text) && Preconditions2.areEqual(this.pictureUri, result.pictureUri) && this.isVerified == result.isVerified && this.isFbVerifiedForContent == result.isFbVerifiedForContent && Preconditions2.areEqual(this.snippet, result.snippet) && Preconditions2.areEqual(this.icon, result.icon) && Preconditions2.areEqual(this.snippetWithIcon, result.snippetWithIcon) && Preconditions2.areEqual(this.type, result.type);
      }
   }

   @Override
   public int hashCode() {
      int idHash = CoroutineUtils.stringHash(this.highConfidenceId);
      int sourceHash = StringFormatter3.hashString(this.source, idHash);
      // The running value is multiplied by 31 before each later field is added, so field order
      // changes the result; equals compares the same ten fields, which keeps equal results hashing
      // equal.
      int pictureHash = (StringFormatter3.hashString(this.text, sourceHash) + MiscUtils.hashCodeOrZero(this.pictureUri)) * 31;
      int verifiedHash = BooleanHashHelper.hashBoolean(this.isVerified, pictureHash);
      return (((BooleanHashHelper.hashBoolean(this.isFbVerifiedForContent, verifiedHash) + MiscUtils.hashCodeOrZero(this.snippet)) * 31 + StringFormatter3.hashOf(this.icon)) * 31 + StringFormatter3.hashOf(this.snippetWithIcon)) * 31 + MessagingHelpers2.safeHash(this.type);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Parcel data is read back sequentially, so any reader must take the values in exactly this
      // order: four strings, two booleans as ints 1 or 0, snippet, the two nested objects each
      // behind a presence flag, then type.
      Preconditions2.checkParcelFlags(parcel, 0);
      parcel.writeString(this.highConfidenceId);
      parcel.writeString(this.source);
      parcel.writeString(this.text);
      parcel.writeString(this.pictureUri);
      parcel.writeInt(this.isVerified?1:0);
      parcel.writeInt(this.isFbVerifiedForContent?1:0);
      parcel.writeString(this.snippet);
      SearchKeywordResultIcon icon = this.icon;
      // A null icon writes only the flag 0; a present one writes 1 and then its own fields inline,
      // so a reader checks the flag before building an icon.
      if(icon == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         icon.writeToParcel(parcel, flags);
      }

      SearchKeywordStructuredText snippetWithIcon = this.snippetWithIcon;
      if(snippetWithIcon == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         snippetWithIcon.writeToParcel(parcel, flags);
      }

      parcel.writeString(this.type);
   }

   // Leaves all fields unset.
   public GraphSearchKeywordHighConfidenceResult(int unused) {
      super(0);
   }
}
