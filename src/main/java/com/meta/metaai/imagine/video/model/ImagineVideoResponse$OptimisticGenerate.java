/*
 * Mutable value object carrying the inputs of one video generation request: prompt, conversation
 * and media identifiers, audio trim bounds, text overlay data, flags and wearable media info.
 * equals, hashCode, toString and writeToParcel walk the fields in the same order, so a new field
 * has to be added to all four, and to the reader behind CREATOR, at the same position. The numeric
 * request type goes through toRequestTypeName for hashing, the debug string and the parcel, so the
 * name, not the number, is what travels in the parcel.
 */
package com.meta.metaai.imagine.video.model;

import app.messaging.BooleanHashHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.StringTable12;
import app.messaging.StringTable13;
import app.messaging.StringTable2;
import app.messaging.AppHelpers;
import app.messaging.CollectionFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.wearable.companion.silverstone.gallery.aieditor.common.GenAIWearableMediaInfo;

import java.util.List;

@kotlin.Deprecated(message = "Please ask before using this for any new use cases.")
public final class ImagineVideoResponse$OptimisticGenerate implements ImagineVideoResponse {
   /**
    * Reading is delegated to a shared creator class; the four response classes in this package
    * pass it 3, 4, 5 and 6, and what it reads for this class has to follow the order used in
    * writeToParcel.
    */
   public static final Parcelable.Creator CREATOR = new ParcelCreator4(3);
   public int audioTrimEndMillis;
   public int audioTrimStartMillis;
   public String conversationId;
   public String conversationStarterId;
   public String effectName;
   public String inputAudioId;
   public boolean isAudioPassthrough;
   public boolean isInputMediaVideo;
   public boolean isSeamlessLoop;
   public String mediaId;
   public String optimisticPresetText;
   public String overlayAudioId;
   public List<String> promptPieceIds;
   /**
    * Nullable, unlike the primitive audioTrimStartMillis and audioTrimEndMillis above, so a
    * missing source trim bound can be kept as null through the parcel.
    */
   public Integer sourceAudioTrimEndMillis;
   public Integer sourceAudioTrimStartMillis;
   public String sourceMediaId;
   public String sourceMediaUri;
   public String sourceOverlayAudioId;
   public String textOverlayHandle;
   public List<String> textOverlayIntegrityItems;
   /**
    * Numeric request type code; only 1 to 12 get a name of their own in toRequestTypeName, and
    * every other value is reported as V2V.
    */
   public Integer videoGenerationRequestType;
   public GenAIWearableMediaInfo wearableMediaInfo;
   public String prompt;
   public String input_media_uri;
   public String sourceRemixPostId;

   // Maps a request type code to the name written to the parcel.
   public static String toRequestTypeName(Integer requestType) {
      // The parameter is unboxed at this first comparison, so a null argument throws
      // NullPointerException; toString checks for null before calling. The nested checks test 1 to
      // 12 in turn, e.g. 3 ends at REMOVE_AUDIO and 12 at HIGHLIGHT.
      if (requestType != 1) {
         if (requestType != 2) {
            if (requestType != 3) {
               if (requestType != 4) {
                  if (requestType != 5) {
                     if (requestType != 6) {
                        if (requestType == 7) {
                           return "I2V_WITH_VOICE_OVER";
                        } else if (requestType == 8) {
                           return "I2V_WITH_LIP_SYNC";
                        } else if (requestType == 9) {
                           return "ADD_VOICE_OVER";
                        } else if (requestType == 10) {
                           return "ADD_LIP_SYNC";
                        } else if (requestType == 11) {
                           return "ADD_TEXT_OVERLAY";
                        } else {
                           // Any code outside 1 to 12, such as 0, 13 or a negative number, comes
                           // out as V2V, so distinct unknown codes share one name.
                           return requestType != 12 ? "V2V" : "HIGHLIGHT";
                        }
                     } else {
                        return "EXTEND_VIDEO";
                     }
                  } else {
                     return "REPLACE_AUDIO";
                  }
               } else {
                  return "ADD_AUDIO";
               }
            } else {
               return "REMOVE_AUDIO";
            }
         } else {
            return "I2V_WITH_AUDIO";
         }
      } else {
         return "I2V_NO_AUDIO";
      }
   }

   @Override
   public final int describeContents() {
      // No file descriptors are part of the parceled data, so the content flags bitmask is zero.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImagineVideoResponse$OptimisticGenerate)) {
         return false;
      } else {
         ImagineVideoResponse$OptimisticGenerate generate = (ImagineVideoResponse$OptimisticGenerate)other;
         // Checks run in the field order used by writeToParcel and stop at the first mismatch;
         // reference fields, lists included, go through Preconditions2.areEqual.
         if (this.videoGenerationRequestType != generate.videoGenerationRequestType) {
            return false;
         } else if (!Preconditions2.areEqual(this.prompt, generate.prompt)) {
            return false;
         } else if (!Preconditions2.areEqual(this.conversationId, generate.conversationId)) {
            return false;
         } else if (!Preconditions2.areEqual(this.input_media_uri, generate.input_media_uri)) {
            return false;
         } else if (this.isInputMediaVideo != generate.isInputMediaVideo) {
            return false;
         } else if (!Preconditions2.areEqual(this.mediaId, generate.mediaId)) {
            return false;
         } else if (!Preconditions2.areEqual(this.promptPieceIds, generate.promptPieceIds)) {
            return false;
         } else if (!Preconditions2.areEqual(this.sourceMediaId, generate.sourceMediaId)) {
            return false;
         } else if (!Preconditions2.areEqual(this.sourceMediaUri, generate.sourceMediaUri)) {
            return false;
         } else if (!Preconditions2.areEqual(this.sourceRemixPostId, generate.sourceRemixPostId)) {
            return false;
         } else if (this.isAudioPassthrough != generate.isAudioPassthrough) {
            return false;
         } else if (!Preconditions2.areEqual(this.optimisticPresetText, generate.optimisticPresetText)) {
            return false;
         } else if (!Preconditions2.areEqual(this.overlayAudioId, generate.overlayAudioId)) {
            return false;
         } else if (this.audioTrimStartMillis != generate.audioTrimStartMillis) {
            return false;
         } else if (this.audioTrimEndMillis != generate.audioTrimEndMillis) {
            return false;
         } else if (!Preconditions2.areEqual(this.sourceOverlayAudioId, generate.sourceOverlayAudioId)) {
            return false;
         } else if (!Preconditions2.areEqual(this.sourceAudioTrimStartMillis, generate.sourceAudioTrimStartMillis)) {
            return false;
         } else if (!Preconditions2.areEqual(this.sourceAudioTrimEndMillis, generate.sourceAudioTrimEndMillis)) {
            return false;
         } else if (!Preconditions2.areEqual(this.textOverlayHandle, generate.textOverlayHandle)) {
            return false;
         } else if (!Preconditions2.areEqual(this.textOverlayIntegrityItems, generate.textOverlayIntegrityItems)) {
            return false;
         } else if (!Preconditions2.areEqual(this.conversationStarterId, generate.conversationStarterId)) {
            return false;
         } else if (!Preconditions2.areEqual(this.inputAudioId, generate.inputAudioId)) {
            return false;
         } else if (this.isSeamlessLoop != generate.isSeamlessLoop) {
            return false;
         } else if (!Preconditions2.areEqual(this.wearableMediaInfo, generate.wearableMediaInfo)) {
            return false;
         } else {
            // effectName is the last of the 25 fields compared, so its result is the answer only
            // after all earlier checks passed.
            return Preconditions2.areEqual(this.effectName, generate.effectName);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields into a running value in the same order as equals, multiplying by 31
      // between steps; the request type contributes both itself and its name from
      // toRequestTypeName.
      Integer requestType = this.videoGenerationRequestType;
      int hash = MessagingHelpers2.combinedHash(requestType, toRequestTypeName(requestType)) * 31;
      hash = (StringFormatter3.hashWithSeed(this.prompt, hash) + MiscUtils.hashCodeOrZero(this.conversationId)) * 31;
      hash = StringFormatter3.hashWithSeed(this.input_media_uri, hash);
      hash = (BooleanHashHelper.hashBoolean(this.isInputMediaVideo, hash) + MiscUtils.hashCodeOrZero(this.mediaId)) * 31;
      hash = StringFormatter3.hashListWithSeed(this.promptPieceIds, hash);
      hash = StringFormatter3.hashWithSeed(this.sourceMediaId, hash);
      hash = (StringFormatter3.hashWithSeed(this.sourceMediaUri, hash) + MiscUtils.hashCodeOrZero(this.sourceRemixPostId)) * 31;
      hash = BooleanHashHelper.hashBoolean(this.isAudioPassthrough, hash);
      // The nested expression folds optimisticPresetText through inputAudioId one field per
      // multiply-by-31 step, then scales once more before isSeamlessLoop is mixed in.
      hash = ((((((((((StringFormatter3.hashWithSeed(this.optimisticPresetText, hash) + MiscUtils.hashCodeOrZero(this.overlayAudioId)) * 31
                                    + this.audioTrimStartMillis)
                                 * 31
                                 + this.audioTrimEndMillis)
                              * 31
                              + MiscUtils.hashCodeOrZero(this.sourceOverlayAudioId))
                           * 31
                           + StringFormatter3.hashOrZero(this.sourceAudioTrimStartMillis))
                        * 31
                        + StringFormatter3.hashOrZero(this.sourceAudioTrimEndMillis))
                     * 31
                     + MiscUtils.hashCodeOrZero(this.textOverlayHandle))
                  * 31
                  + StringFormatter3.hashOrZero(this.textOverlayIntegrityItems))
               * 31
               + MiscUtils.hashCodeOrZero(this.conversationStarterId))
            * 31
            + MiscUtils.hashCodeOrZero(this.inputAudioId))
         * 31;
      // The last step adds isSeamlessLoop, wearableMediaInfo and effectName, matching the tail of
      // equals.
      return (BooleanHashHelper.hashBoolean(this.isSeamlessLoop, hash) + StringFormatter3.hashOrZero(this.wearableMediaInfo)) * 31
         + MessagingHelpers2.safeHash(this.effectName);
   }

   @Override
   public String toString() {
      Integer requestType = this.videoGenerationRequestType;
      String prompt = this.prompt;
      String conversationId = this.conversationId;
      String inputMediaUri = this.input_media_uri;
      boolean isInputMediaVideo = this.isInputMediaVideo;
      String mediaId = this.mediaId;
      List promptPieceIds = this.promptPieceIds;
      String sourceMediaId = this.sourceMediaId;
      String sourceMediaUri = this.sourceMediaUri;
      String sourceRemixPostId = this.sourceRemixPostId;
      boolean isAudioPassthrough = this.isAudioPassthrough;
      String optimisticPresetText = this.optimisticPresetText;
      String overlayAudioId = this.overlayAudioId;
      int audioTrimStartMillis = this.audioTrimStartMillis;
      int audioTrimEndMillis = this.audioTrimEndMillis;
      String sourceOverlayAudioId = this.sourceOverlayAudioId;
      Integer sourceAudioTrimStartMillis = this.sourceAudioTrimStartMillis;
      Integer sourceAudioTrimEndMillis = this.sourceAudioTrimEndMillis;
      String textOverlayHandle = this.textOverlayHandle;
      List textOverlayIntegrityItems = this.textOverlayIntegrityItems;
      String conversationStarterId = this.conversationStarterId;
      String inputAudioId = this.inputAudioId;
      boolean isSeamlessLoop = this.isSeamlessLoop;
      GenAIWearableMediaInfo wearableMediaInfo = this.wearableMediaInfo;
      String effectName = this.effectName;
      StringBuilder builder = CollectionFactory.createStringBuilder("OptimisticGenerate(videoGenerationRequestType=");
      String requestTypeName;
      // A null request type is printed as the text null rather than passed to toRequestTypeName,
      // which would fail unboxing it.
      if (requestType != null) {
         requestTypeName = toRequestTypeName(requestType);
      } else {
         requestTypeName = "null";
      }

      builder.append(requestTypeName);
      builder.append(StringTable2.lookupString(105));
      builder.append(prompt);
      builder.append(", conversationId=");
      builder.append(conversationId);
      builder.append(", inputMediaUri=");
      builder.append(inputMediaUri);
      builder.append(", isInputMediaVideo=");
      builder.append(isInputMediaVideo);
      AppHelpers.appendPrompt(builder, mediaId);
      // The chain appends the remaining labelled fields in parcel order and hands the builder to
      // MiscUtils.appendPair, which receives the effectName label and value last.
      return MiscUtils.appendPair(", effectName=", effectName, builder.append(", promptPieceIds=").append(promptPieceIds)
         .append(", sourceMediaId=").append(sourceMediaId)
         .append(StringTable13.getStringByIndex(306)).append(sourceMediaUri)
         .append(", sourceRemixPostId=").append(sourceRemixPostId)
         .append(", isAudioPassthrough=").append(isAudioPassthrough)
         .append(", optimisticPresetText=").append(optimisticPresetText)
         .append(", overlayAudioId=").append(overlayAudioId)
         .append(", audioTrimStartMillis=").append(audioTrimStartMillis)
         .append(", audioTrimEndMillis=").append(audioTrimEndMillis)
         .append(", sourceOverlayAudioId=").append(sourceOverlayAudioId)
         .append(", sourceAudioTrimStartMillis=").append(sourceAudioTrimStartMillis)
         .append(", sourceAudioTrimEndMillis=").append(sourceAudioTrimEndMillis)
         .append(", textOverlayHandle=").append(textOverlayHandle)
         .append(", textOverlayIntegrityItems=").append(textOverlayIntegrityItems)
         .append(", conversationStarterId=").append(conversationStarterId)
         .append(StringTable12.lookupString(164)).append(inputAudioId)
         .append(", isSeamlessLoop=").append(isSeamlessLoop)
         .append(", wearableMediaInfo=").append(wearableMediaInfo));
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Values are written in strict sequence with no field tags, so a reader must consume them in
      // exactly this order and with matching types; moving or inserting a write breaks reading
      // back.
      Preconditions2.checkNotNullParameter(parcel, 0);
      // The request type travels as its name string, so a reader has to map the name back to a
      // code; all unknown codes arrive as V2V.
      parcel.writeString(toRequestTypeName(this.videoGenerationRequestType));
      parcel.writeString(this.prompt);
      parcel.writeString(this.conversationId);
      parcel.writeString(this.input_media_uri);
      // Booleans are stored as int 1 or 0, here and for isAudioPassthrough and isSeamlessLoop.
      parcel.writeInt(this.isInputMediaVideo ? 1 : 0);
      parcel.writeString(this.mediaId);
      parcel.writeStringList(this.promptPieceIds);
      parcel.writeString(this.sourceMediaId);
      parcel.writeString(this.sourceMediaUri);
      parcel.writeString(this.sourceRemixPostId);
      parcel.writeInt(this.isAudioPassthrough ? 1 : 0);
      parcel.writeString(this.optimisticPresetText);
      parcel.writeString(this.overlayAudioId);
      parcel.writeInt(this.audioTrimStartMillis);
      parcel.writeInt(this.audioTrimEndMillis);
      parcel.writeString(this.sourceOverlayAudioId);
      // The nullable Integer fields go through MessagingUtils2.writeNullableInt because
      // parcel.writeInt takes a primitive and cannot accept null.
      MessagingUtils2.writeNullableInt(parcel, this.sourceAudioTrimStartMillis);
      MessagingUtils2.writeNullableInt(parcel, this.sourceAudioTrimEndMillis);
      parcel.writeString(this.textOverlayHandle);
      parcel.writeStringList(this.textOverlayIntegrityItems);
      parcel.writeString(this.conversationStarterId);
      parcel.writeString(this.inputAudioId);
      parcel.writeInt(this.isSeamlessLoop ? 1 : 0);
      // writeParcelable also records the object's class so the reader can rebuild the right type;
      // flags are passed on unchanged.
      parcel.writeParcelable(this.wearableMediaInfo, flags);
      parcel.writeString(this.effectName);
   }
}
