/*
 * Holds seven string identifiers for logging a voicemail as an immutable value that can go into an
 * Android Parcel and be compared by content. The constructor passes its arguments through
 * Preconditions2 and ViewHelpers2 checks before assigning them. equals and hashCode both cover all
 * seven fields, and writeToParcel writes them as strings in a fixed order that a reader of the
 * parcel has to follow.
 */
package com.facebook.xapp.messaging.composer.audio.voicemail;

import app.messaging.CoroutineUtils;
import app.messaging.CreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.ViewHelpers2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VoicemailLoggingContext extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = CreatorFactory.createCreator(71);
    public final String callId;
    public final String entryPoint;
    public final String loggingTag;
    public final String messageId;
    public final String sessionId;
    public final String sourceSurface;
    public final String threadId;

    /**
     * Arguments map by position: the first to sourceSurface, then entryPoint, callId, threadId and
     * messageId, the sixth to loggingTag and the seventh to sessionId; the first and last each go
     * through their own Preconditions2 call, and the five in between go through one ViewHelpers2
     * call.
     */
    public VoicemailLoggingContext(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        Preconditions2.checkNotNull(str);
        ViewHelpers2.requireAllNonNull(str2, str3, str4, str5, str6);
        Preconditions2.checkNotNullValue(str7);
        super(0);
        this.sourceSurface = str;
        this.entryPoint = str2;
        this.callId = str3;
        this.threadId = str4;
        this.messageId = str5;
        this.loggingTag = str6;
        this.sessionId = str7;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoicemailLoggingContext)) {
            return false;
        }
        VoicemailLoggingContext voicemailLoggingContext = (VoicemailLoggingContext) obj;
        // Fields are compared in constructor order and the chain stops at the first mismatch, so
        // true needs all seven to match.
        if (!Preconditions2.areEqual(this.sourceSurface, voicemailLoggingContext.sourceSurface) || !Preconditions2.areEqual(this.entryPoint, voicemailLoggingContext.entryPoint) || !Preconditions2.areEqual(this.callId, voicemailLoggingContext.callId) || !Preconditions2.areEqual(this.threadId, voicemailLoggingContext.threadId) || !Preconditions2.areEqual(this.messageId, voicemailLoggingContext.messageId) || !Preconditions2.areEqual(this.loggingTag, voicemailLoggingContext.loggingTag) || !Preconditions2.areEqual(this.sessionId, voicemailLoggingContext.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from nullSafeHash of sourceSurface and feeds each result in as the seed for the
        // next field, ending with sessionId outermost; it covers the same seven fields as equals,
        // which keeps equal contexts on equal hashes.
        int hashWithSeed = StringFormatter3.hashWithSeed(this.sessionId, StringFormatter3.hashWithSeed(this.loggingTag, StringFormatter3.hashWithSeed(this.messageId, StringFormatter3.hashWithSeed(this.threadId, StringFormatter3.hashWithSeed(this.callId, StringFormatter3.hashWithSeed(this.entryPoint, CoroutineUtils.nullSafeHash(this.sourceSurface)))))));
        return hashWithSeed;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Write order matches constructor order; reading back in any other sequence puts values in
        // the wrong fields.
        parcel.writeString(this.sourceSurface);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.callId);
        parcel.writeString(this.threadId);
        parcel.writeString(this.messageId);
        parcel.writeString(this.loggingTag);
        parcel.writeString(this.sessionId);
    }
}
