package com.facebook.messaging.send.trigger;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Where a navigation or a send began, carried along so that what follows can be logged against
 * it: a tag naming the screen or action, and the entry point it belongs to as "base:section"
 * (e.g. "messenger_inbox:in_thread"). A trigger made from a tag alone is a legacy one. It may
 * carry extra data (JSON text) and launch parameters.
 */
public final class NavigationTrigger implements Parcelable {
    public static final Parcelable.Creator<NavigationTrigger> CREATOR = new Parcelable.Creator<NavigationTrigger>() {
        @Override
        public NavigationTrigger createFromParcel(Parcel parcel) {
            boolean isLegacy = parcel.readInt() != 0;
            String tag = parcel.readString();
            String baseTag = parcel.readString();
            String sectionTag = parcel.readString();
            String extraData = parcel.readString();
            Bundle bundle = parcel.readBundle(NavigationTrigger.class.getClassLoader());
            ImmutableMap.Builder<String, String> params = ImmutableMap.builder();
            for (String key : bundle.keySet()) {
                params.put(key, bundle.getString(key));
            }
            return new NavigationTrigger(isLegacy, tag, baseTag, sectionTag, extraData, params.build());
        }

        @Override
        public NavigationTrigger[] newArray(int size) {
            return new NavigationTrigger[size];
        }
    };

    public final boolean isLegacy;
    public final String tag;
    public final String baseTag;
    public final String sectionTag;
    public final String extraData;
    public final ImmutableMap<String, String> params;

    public NavigationTrigger(boolean isLegacy, String tag, String baseTag, String sectionTag, String extraData, ImmutableMap<String, String> params) {
        this.isLegacy = isLegacy;
        this.tag = tag;
        this.baseTag = baseTag;
        this.sectionTag = sectionTag;
        this.extraData = extraData;
        this.params = params;
    }

    /** A legacy trigger named by tag alone. */
    public static NavigationTrigger create(String tag) {
        return new NavigationTrigger(true, tag, null, null, null, ImmutableMap.of());
    }

    /** A trigger for an entry point "base:section" with the given extra data. */
    public static NavigationTrigger create(String extraData, String entryPoint) {
        return create(extraData, null, entryPoint);
    }

    /**
     * A trigger named tag for the entry point "base:section" (the section may be left out), with
     * the given extra data; null when there is no entry point to read.
     */
    public static NavigationTrigger create(String extraData, String tag, String entryPoint) {
        if (entryPoint == null || entryPoint.isEmpty()) {
            return null;
        }
        int colon = entryPoint.indexOf(':');
        String baseTag = colon < 0 ? entryPoint : entryPoint.substring(0, colon);
        String sectionTag = colon < 0 ? null : entryPoint.substring(colon + 1);
        return new NavigationTrigger(false, tag, baseTag, sectionTag, extraData, ImmutableMap.of());
    }

    /** The entry point as "base:section" ("base" alone without a section); null for a legacy trigger. */
    public String getEntryPoint() {
        if (baseTag == null) {
            return null;
        }
        return sectionTag == null ? baseTag : baseTag + ":" + sectionTag;
    }

    /** The name logged for this trigger: its tag, else its entry point. */
    public String getTriggerName() {
        return tag != null ? tag : getEntryPoint();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(isLegacy ? 1 : 0);
        parcel.writeString(tag);
        parcel.writeString(baseTag);
        parcel.writeString(sectionTag);
        parcel.writeString(extraData);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        parcel.writeBundle(bundle);
    }

    @Override
    public String toString() {
        return getTriggerName();
    }
}
