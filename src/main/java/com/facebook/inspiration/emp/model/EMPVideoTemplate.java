/*
 * Holds an EMP video template: an optional gradient background, a duration, lists of IGLU effects
 * and video segments, and an InspirationVideoTemplate. The template field works together with
 * explicitlySetFields. getVideoTemplate returns the stored template only when "videoTemplate" is
 * in that set; otherwise it returns a lazily built default shared by all instances. equals,
 * hashCode and the JSON serializer read the template through that getter. writeToParcel instead
 * writes the raw field plus the set, so the choice the getter makes survives parceling.
 */
package com.facebook.inspiration.emp.model;

import app.messaging.ArgChecks;
import app.messaging.CallbackNotificationFallback;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.InspirationVideoTemplate;
import com.facebook.inspiration.model.InspirationVideoTemplateVideoIGLUEffect;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

import redex.$StoreFenceHelper;

@JsonDeserialize(using = EMPVideoTemplate$Deserializer.class)
@JsonSerialize(using = EMPVideoTemplate$Serializer.class)
public final class EMPVideoTemplate implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.getCreator(68);
    public EMPMediaGradientBackground gradientBackground;

    public long videoDuration;

    public ImmutableList videoIGLUEffects;

    public ImmutableList videoSegments;

    /* Names of the fields that were set explicitly during deserialization. */
    public Set explicitlySetFields;

    public InspirationVideoTemplate videoTemplate;

    /**
     * Filled by getVideoTemplate the first time it is needed. Once set, every instance without an
     * explicit template returns this same object.
     */
    public static volatile InspirationVideoTemplate defaultVideoTemplate;

    public final InspirationVideoTemplate getVideoTemplate() {
        // explicitlySetFields must be non-null before this runs; the deserializer always sets it.
        // A template read from JSON is returned even if its contents match the default.
        if (this.explicitlySetFields.contains("videoTemplate")) {
            return this.videoTemplate;
        }
        if (defaultVideoTemplate == null) {
            synchronized (this) {
                // The inner test stops a thread that waited on the same lock from building the
                // default a second time.
                if (defaultVideoTemplate == null) {
                    // Lazily builds the shared default template.
                    InspirationVideoTemplate inspirationVideoTemplate = new InspirationVideoTemplate();
                    inspirationVideoTemplate.audioTrack = null;
                    inspirationVideoTemplate.backgroundMedia = null;
                    inspirationVideoTemplate.captions = null;
                    inspirationVideoTemplate.effects = null;
                    inspirationVideoTemplate.mediaSegments = null;
                    inspirationVideoTemplate.musicTrack = null;
                    inspirationVideoTemplate.templateId = "";
                    inspirationVideoTemplate.textOverlays = null;
                    inspirationVideoTemplate.transitions = null;
                    inspirationVideoTemplate.videoFilter = null;
                    inspirationVideoTemplate.voiceover = null;
                    inspirationVideoTemplate.watermark = null;
                    // The volatile write comes after every field of the default is filled and
                    // before it is published to the volatile static. A thread that then reads
                    // defaultVideoTemplate therefore sees the filled fields.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    defaultVideoTemplate = inspirationVideoTemplate;
                }
            }
        }
        return defaultVideoTemplate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EMPVideoTemplate)) {
            return false;
        }
        EMPVideoTemplate eMPVideoTemplate = (EMPVideoTemplate) obj;
        // Templates are compared through getVideoTemplate. Two instances that both lack
        // "videoTemplate" in their set match via the shared default, whatever their raw
        // videoTemplate fields hold.
        return Preconditions2.areEqual(this.gradientBackground, eMPVideoTemplate.gradientBackground)
                && this.videoDuration == eMPVideoTemplate.videoDuration
                && Preconditions2.areEqual(this.videoIGLUEffects, eMPVideoTemplate.videoIGLUEffects)
                && Preconditions2.areEqual(this.videoSegments, eMPVideoTemplate.videoSegments)
                && Preconditions2.areEqual(getVideoTemplate(), eMPVideoTemplate.getVideoTemplate());
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from the gradient background's hash combined with the duration, then
        // folded with the effects, the segments and the resolved template. These are the same five
        // values that equals compares.
        return ArgChecks.combineHash(getVideoTemplate(), ArgChecks.combineHash(this.videoSegments, ArgChecks.combineHash(this.videoIGLUEffects, ArgChecks.combineLong(ArgChecks.hashCodeOf(this.gradientBackground), this.videoDuration))));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is the nullable background, the duration, the effects and segments each
        // behind a size prefix, the raw template behind a 1/0 presence int, and then
        // explicitlySetFields. A reader must follow this order exactly.
        MessagingUtils2.writeNullableParcelable(parcel, this.gradientBackground, i);
        parcel.writeLong(this.videoDuration);
        Iterator effectIterator = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.videoIGLUEffects);
        while (effectIterator.hasNext()) {
            ((InspirationVideoTemplateVideoIGLUEffect) effectIterator.next()).writeToParcel(parcel, i);
        }
        Iterator segmentIterator = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.videoSegments);
        while (segmentIterator.hasNext()) {
            CallbackNotificationFallback.writeNextElementWithFlags(parcel, segmentIterator, i);
        }
        // The raw field is written rather than getVideoTemplate, so the shared default is never
        // copied into the parcel. The explicitlySetFields written after it let the getter choose
        // the same branch once the data is read back.
        InspirationVideoTemplate inspirationVideoTemplate = this.videoTemplate;
        if (inspirationVideoTemplate == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            inspirationVideoTemplate.writeToParcel(parcel, i);
        }
        Iterator fieldIterator = MessagingUtils2.writeSetSizeAndIterate(parcel, this.explicitlySetFields);
        while (fieldIterator.hasNext()) {
            RuntimeHelpers.writeNextString(parcel, fieldIterator);
        }
    }
}
