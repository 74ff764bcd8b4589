/*
 * Immutable snapshot of call state for thread-init metadata: a call id, a logging context and
 * seven boolean flags. The constructor takes loggingContext first and callId second, while equals,
 * hashCode and writeToParcel all walk the fields in one shared order. That order is isIncoming,
 * isVideoCall, isGroupCall, isMissed, isAnswered, callId, isMuted, isEnded, loggingContext. The
 * parcel layout follows that order, so the creator must read each value back in exactly the same
 * sequence. Null callId and loggingContext are allowed by the constructor and hash to 0.
 */
package com.facebook.messaging.threadview.initparams.metadataprovider.rtc.model;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.ModelParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.composer.audio.voicemail.VoicemailLoggingContext;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class RtcMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
   public static final Parcelable.Creator CREATOR = new ModelParcelCreator(17);
   public static final MetadataKey descriptor;
   public final String callId;
   public final boolean isAnswered;
   public final boolean isEnded;
   public final boolean isGroupCall;
   public final boolean isIncoming;
   public final boolean isMissed;
   public final boolean isMuted;
   public final boolean isVideoCall;
   public final VoicemailLoggingContext loggingContext;

   static {
      descriptor = new MetadataKey(RtcMetadata.class, null);
   }

   /**
    * Parameter order differs from parcel order, so callers must pass loggingContext, callId, then
    * incoming, video, group, missed, answered, muted and ended. Nothing is validated.
    */
   public RtcMetadata(VoicemailLoggingContext loggingContext, String callId, boolean isIncoming, boolean isVideoCall, boolean isGroupCall, boolean isMissed, boolean isAnswered, boolean isMuted, boolean isEnded) {
      super(0);
      this.isIncoming = isIncoming;
      this.isVideoCall = isVideoCall;
      this.isGroupCall = isGroupCall;
      this.isMissed = isMissed;
      this.isAnswered = isAnswered;
      this.callId = callId;
      this.isMuted = isMuted;
      this.isEnded = isEnded;
      this.loggingContext = loggingContext;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof RtcMetadata)) {
            return false;
         }

         RtcMetadata metadata = (RtcMetadata)other;
         // Every one of the nine fields takes part, and any single difference makes the instances
         // unequal.
         if(this.isIncoming != metadata.isIncoming || this.isVideoCall != metadata.isVideoCall || this.isGroupCall != metadata.isGroupCall || this.isMissed != metadata.isMissed || this.isAnswered != metadata.isAnswered || !Preconditions2.areEqual(this.callId, metadata.callId) || this.isMuted != metadata.isMuted || this.isEnded != metadata.isEnded || !Preconditions2.areEqual(this.loggingContext, metadata.loggingContext)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int incomingHash = BooleanHashHelper.hashBoolean(this.isIncoming);
      int videoCallHash = BooleanHashHelper.hashBoolean(this.isVideoCall);
      int groupCallHash = BooleanHashHelper.hashBoolean(this.isGroupCall);
      int missedHash = BooleanHashHelper.hashBoolean(this.isMissed);
      int answeredHash = BooleanHashHelper.hashBoolean(this.isAnswered);
      String callIdValue = this.callId;
      // A null callId contributes 0, so it does not throw, and two null ids hash alike.
      int callIdHash = callIdValue == null ? 0 : callIdValue.hashCode();
      int mutedHash = BooleanHashHelper.hashBoolean(this.isMuted);
      int endedHash = BooleanHashHelper.hashBoolean(this.isEnded);
      VoicemailLoggingContext contextValue = this.loggingContext;
      int contextHash;
      if(contextValue != null) {
         contextHash = contextValue.hashCode();
      } else {
         contextHash = 0;
      }

      // Each step multiplies the running value by 31 and adds the next field hash, so field order
      // changes the result; with two fields a and b it is a*31+b. Overflow wraps silently.
      return (((((((incomingHash * 31 + videoCallHash) * 31 + groupCallHash) * 31 + missedHash) * 31 + answeredHash) * 31 + callIdHash) * 31 + mutedHash) * 31 + endedHash) * 31 + contextHash;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel, 0);
      // Each flag becomes an int, 1 for true and 0 for false; for example, isIncoming true then
      // isVideoCall false writes 1, 0.
      parcel.writeInt(this.isIncoming ? 1 : 0);
      parcel.writeInt(this.isVideoCall ? 1 : 0);
      parcel.writeInt(this.isGroupCall ? 1 : 0);
      parcel.writeInt(this.isMissed ? 1 : 0);
      parcel.writeInt(this.isAnswered ? 1 : 0);
      // The call id sits between isAnswered and isMuted, and moving it would shift every later
      // read.
      parcel.writeString(this.callId);
      parcel.writeInt(this.isMuted ? 1 : 0);
      parcel.writeInt(this.isEnded ? 1 : 0);
      // The logging context is written last with its class name; a null context is written as a
      // null marker.
      parcel.writeParcelable(this.loggingContext, flags);
   }
}
