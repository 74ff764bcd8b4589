/*
 * Holds one cached mode entry as a kotlinx-serializable value with a numeric modeId, a type
 * string, an experimental flag, a display name and a subtitle. The Companion supplies the
 * serializer. equals, hashCode and toString each read all five fields, so entries that compare
 * equal also hash alike.
 */
package com.meta.metaai.shared.modelselection.data;

import app.messaging.AppointmentEventHelper;
import app.messaging.BooleanHashHelper;
import app.messaging.BundleReader;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class CachedMetaAIMode {
    /**
     * Created through the int constructor with 0, which does nothing; callers reach serializer()
     * through this static instance.
     */
    public static final CachedMetaAIMode$Companion Companion = new CachedMetaAIMode$Companion(0);
    public String displayName;
    public boolean isExperimental;
    public long modeId;
    public String subtitle;
    public String type;

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // CachedMetaAIMode whose five fields all match, with modeId checked first.
        if (this != obj) {
            if (obj instanceof CachedMetaAIMode) {
                CachedMetaAIMode cachedMetaAIMode = (CachedMetaAIMode) obj;
                if (this.modeId != cachedMetaAIMode.modeId || !Preconditions2.areEqual(this.type, cachedMetaAIMode.type) || this.isExperimental != cachedMetaAIMode.isExperimental || !Preconditions2.areEqual(this.displayName, cachedMetaAIMode.displayName) || !Preconditions2.areEqual(this.subtitle, cachedMetaAIMode.subtitle)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields from the innermost call outward: modeId's hash seeds type, then
        // isExperimental, displayName and subtitle in turn. The fields are public and mutable, so
        // changing one after the entry is placed in a hashed collection leaves it under a stale
        // hash.
        return StringFormatter3.combineStringHash(this.subtitle, StringFormatter3.combineStringHash(this.displayName, BooleanHashHelper.combineBooleanHash(this.isExperimental, StringFormatter3.combineStringHash(this.type, AppointmentEventHelper.hashOfLong(this.modeId)))));
    }

    @Override
    public String toString() {
        long modeId = this.modeId;
        String type = this.type;
        boolean isExperimental = this.isExperimental;
        String displayName = this.displayName;
        String subtitle = this.subtitle;
        StringBuilder sb = new StringBuilder();
        sb.append("CachedMetaAIMode(modeId=");
        sb.append(modeId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", isExperimental=");
        sb.append(isExperimental);
        BundleReader.appendDisplayName(sb, displayName);
        return MiscUtils.appendPair(", subtitle=", subtitle, sb);
    }
}
