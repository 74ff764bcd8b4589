/*
 * Immutable argument holder for a feedback screen. It carries a session, a REASON/FEEDBACK type,
 * an optional suggestion preview state, a list of bad-option entries and an optional disclaimer
 * string resource id. It implements Parcelable, so writeToParcel flattens these fields in a fixed
 * order. equals, hashCode and toString all derive from the same five fields. The type field is
 * unboxed in hashCode, toString and writeToParcel, so it must not be null even though the
 * constructor does not check it.
 */
package com.meta.metaai.shared.litho.ui.feedback;

import app.messaging.AppointmentEventHelper;
import app.messaging.BundleWriter;
import app.messaging.CollectionFactory;
import app.messaging.ContainerArgs;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.MetaAiUtils;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.TitleProvider;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.util.Iterator;
import java.util.List;

public final class FeedbackFragmentArgs implements Parcelable, ContainerArgs {
   /**
    * Whatever reads this parcel must consume values in exactly the order writeToParcel emits them:
    * the session bundle, the type name, the preview state, the option count with its options, then
    * the disclaimer marker and value.
    */
   public static final Creator CREATOR = new ParcelCreator4(17);
   public final TitleProvider foaUserSession;
   public final List feedbackBadOptions;
   public final FeedbackSuggestionPreviewState suggestionPreviewState;
   // 0 is REASON, any other value is FEEDBACK
   public final Integer type;
   public final Integer disclaimerTextResId;


   /**
    * Only the session and the option list are checked for null. The preview state and disclaimer
    * id may be null, and type is stored as given.
    */
   public FeedbackFragmentArgs(TitleProvider foaUserSession, FeedbackSuggestionPreviewState suggestionPreviewState, Integer type, Integer disclaimerTextResId, List feedbackBadOptions) {

      Preconditions2.checkNotNull(foaUserSession);
      Preconditions2.checkNotNullCollection(feedbackBadOptions);
      this.foaUserSession = foaUserSession;
      this.type = type;
      this.suggestionPreviewState = suggestionPreviewState;
      this.feedbackBadOptions = feedbackBadOptions;
      this.disclaimerTextResId = disclaimerTextResId;
   }


   @Override
   public final int describeContents() {
      return 0;
   }


   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FeedbackFragmentArgs) {
            FeedbackFragmentArgs args = (FeedbackFragmentArgs) o;
            // Preview state and disclaimer id go through a null-tolerant comparison because either
            // may be null. Session and options can be compared directly because the constructor
            // rejects nulls for them.
            if (this.foaUserSession.equals(args.foaUserSession) && this.type == args.type
                    && Preconditions2.areEqual(this.suggestionPreviewState, args.suggestionPreviewState)
                    && this.feedbackBadOptions.equals(args.feedbackBadOptions)
                    && Preconditions2.areEqual(this.disclaimerTextResId, args.disclaimerTextResId)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }


   @Override
   public int hashCode() {

      int hash = CoroutineUtils.hashOf(this.foaUserSession);
      // The type contributes both its value and its REASON/FEEDBACK name, and the nullable
      // disclaimer id is hashed through a null-tolerant helper.
      return ProviderFactory.nullableHash(this.disclaimerTextResId)
              + StringFormatter3.combineHash(this.feedbackBadOptions, (MetaAiUtils.hashCombine(this.type, this.type.intValue() != 0 ? "FEEDBACK" : "REASON", hash)
              + StringFormatter3.hashValue(this.suggestionPreviewState)) * 31);
   }


   @Override
   public String toString() {
      StringBuilder builder = CollectionFactory.newStringBuilderWith(this.foaUserSession, "FeedbackFragmentArgs(foaUserSession=");
      StringBuilder result = builder.append(", type=");
      String typeName;
      // Any nonzero type, for example 1 or 5, prints as FEEDBACK; only 0 prints REASON.
      if (this.type.intValue() != 0) {
         typeName = "FEEDBACK";
      } else {
         typeName = "REASON";
      }

      result = result.append(typeName).append(", suggestionPreviewState=");
      FeedbackSuggestionPreviewState previewState = this.suggestionPreviewState;
      result = result.append(previewState).append(", feedbackBadOptions=");
      List options = this.feedbackBadOptions;
      result = result.append(options);
      return MessagingUtils2.appendWrapped(this.disclaimerTextResId, ", disclaimerTextResId=", result);
   }


   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Preconditions2.checkNotNull(dest);
      TitleProvider session = this.foaUserSession;
      // The session is not written straight into the parcel but into its own Bundle, which is then
      // written as one value.
      Bundle bundle = CollectionFactory.newBundle();
      BundleWriter.writeTitleProvider(bundle, session);
      dest.writeBundle(bundle);
      String typeName;
      if (this.type.intValue() != 0) {
         typeName = "FEEDBACK";
      } else {
         typeName = "REASON";
      }

      // Only the name is written, so a type of 5 is parcelled as FEEDBACK and cannot be told apart
      // from 1 afterwards.
      dest.writeString(typeName);
      dest.writeParcelable(this.suggestionPreviewState, flags);
      // The helper writes the option count first and returns an iterator over the list. Every
      // element must be Parcelable, or the cast below throws ClassCastException.
      Iterator iterator = AppointmentEventHelper.writeSizeAndIterate(dest, this.feedbackBadOptions);
      while (iterator.hasNext()) {
         dest.writeParcelable((Parcelable) iterator.next(), flags);
      }

      // A null resource id is written as a single 0, otherwise as 1 followed by the value
      Integer disclaimer = this.disclaimerTextResId;
      int value;
      if (disclaimer == null) {
         value = 0;
      } else {
         dest.writeInt(1);
         value = disclaimer.intValue();
      }

      dest.writeInt(value);
   }
}
