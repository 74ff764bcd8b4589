/*
 * Presentation data for sharing an avatar: a title, a subtitle, image and video URLs and an
 * AvatarVideoVariant, all compared and hashed by value. The static childSerializers array holds
 * one slot for each of the five fields, and only the last slot is filled.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class AvatarSharePresentationData extends DataClassSuper implements HatchPresentationData {
    public static final LazyValue4[] childSerializers;
    public String imageUrl;
    public String subtitle;
    public String title;
    public AvatarVideoVariant variant;
    public String videoUrl;
    public static final AvatarSharePresentationData$Companion Companion = new AvatarSharePresentationData$Companion(0);
    static {
        // There are five slots to match the five fields; only the last holds a value, built lazily
        // through ServiceFactory2.ofKeyed.
        childSerializers = new LazyValue4[]{null, null, null, null, ServiceFactory2.ofKeyed(LazyMode.DEFAULT_KEY, 161)};
    }

    public AvatarSharePresentationData() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarSharePresentationData)) {
            return false;
        }
        AvatarSharePresentationData other = (AvatarSharePresentationData) obj;
        // variant is an enum, so it is compared by identity with ==, while the four strings go
        // through Preconditions2.areEqual.
        return Preconditions2.areEqual(this.title, other.title) && Preconditions2.areEqual(this.subtitle, other.subtitle) && Preconditions2.areEqual(this.imageUrl, other.imageUrl) && Preconditions2.areEqual(this.videoUrl, other.videoUrl) && this.variant == other.variant;
    }

    @Override
    public int hashCode() {
        // The hash is built from the inside out: title comes first, then subtitle, imageUrl and
        // videoUrl are folded in through hashWithSeed, and variant is combined last.
        return CoroutineUtils.combineHash(this.variant, StringFormatter3.hashWithSeed(this.videoUrl, StringFormatter3.hashWithSeed(this.imageUrl, StringFormatter3.hashWithSeed(this.subtitle, CoroutineUtils.nullableHash(this.title)))));
    }
}
