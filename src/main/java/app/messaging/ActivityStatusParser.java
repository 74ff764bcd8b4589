/*
 * Turns an activity-status JSON extension into a new ActivityStatusModel. The owner fields come
 * from a default model; the status, texts, call-to-action, count and avatar video are replaced.
 * The status picks an avatar video variant through toAvatarVideoVariant, and that variant keys a
 * lookup in the default model's metadata.
 */
package app.messaging;

import com.meta.hatch.model.AvatarVideoVariant;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityStatusParser {
    public static final ActivityStatusModel parseActivityStatus(ActivityStatusModel defaultModel, JsonObject extension) {
        Intrinsics.checkNotNull(defaultModel);
        // A missing activity_code reads as "online". Each failed comparison below moves on to the
        // next status, so any code that matches none of them also ends as ONLINE.
        String stringOr = JsonFields.getStringOr("activity_code", "online", extension);
        ActivityStatus status = ActivityStatus.RESPONDING;
        if (!stringOr.equals(status.value)) {
            status = ActivityStatus.MAKING_SOMETHING;
            if (!stringOr.equals(status.value)) {
                status = ActivityStatus.WORKING;
                if (!stringOr.equals(status.value)) {
                    status = ActivityStatus.COMPOSING;
                    if (!stringOr.equals(status.value)) {
                        status = ActivityStatus.WAITING_FOR_SUBAGENTS;
                        if (!stringOr.equals(status.value)) {
                            status = ActivityStatus.COMPACTING;
                            if (!stringOr.equals(status.value)) {
                                status = ActivityStatus.NEEDS_APPROVAL;
                                if (!stringOr.equals(status.value)) {
                                    status = ActivityStatus.OUT_OF_CREDITS;
                                    if (!stringOr.equals(status.value)) {
                                        status = ActivityStatus.ONLINE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        JsonObject objectField = JsonFields.getObject("cta", extension);
        String stringField = JsonFields.getStringField("activity_text", extension);
        String stringField2 = JsonFields.getStringField("activity_emoji", extension);
        String stringField3 = null;
        int intField = JsonFields.getIntField("count", extension);
        // Negative counts are clamped, so "count": -3 yields 0, while positive values pass through
        // unchanged.
        if (intField < 0) {
            intField = 0;
        }
        String stringField4 = null;
        // Without a cta object, both its label and its url stay null.
        if (objectField != null) {
            stringField4 = JsonFields.getStringField("label", objectField);
            stringField3 = JsonFields.getStringField("url", objectField);
        }
        // True for every status except ONLINE, NEEDS_APPROVAL and OUT_OF_CREDITS. For example,
        // WORKING gives true and the fallback for an unknown code gives false.
        boolean z = !kotlin.collections.CollectionsKt.listOf(new ActivityStatus[]{ActivityStatus.ONLINE, ActivityStatus.NEEDS_APPROVAL, ActivityStatus.OUT_OF_CREDITS}).contains(status);
        Map map = defaultModel.metadata;
        String str = CollectionFactory.getValueOrNull(toAvatarVideoVariant(status), map);
        // When metadata has no entry for the variant, the default model's avatarVideoUrl is kept.
        String avatarVideoUrl = str == null ? defaultModel.avatarVideoUrl : str;
        String ownerName = defaultModel.ownerName;
        String ownerId = defaultModel.ownerId;
        String avatarUrl = defaultModel.avatarUrl;
        Map attributes = defaultModel.attributes;
        // The required fields are checked for null before construction, while avatarUrl is passed
        // through unchecked.
        Intrinsics.checkNotNull(ownerName);
        Intrinsics.checkNotNull(ownerId);
        Intrinsics.checkNotNull(map);
        Intrinsics.checkNotNull(attributes);
        return new ActivityStatusModel(status, ownerName, ownerId, avatarUrl, avatarVideoUrl, stringField, stringField2, stringField4, stringField3, map, attributes, intField, z);
    }

    public static final AvatarVideoVariant toAvatarVideoVariant(ActivityStatus activityCode) {
        Intrinsics.checkNotNull(activityCode);
        // Maps by ordinal. Ordinals 1, 3, 4 and 6 share the WORKING video, while 2 and 5 each get
        // their own. Every other ordinal, including 0, 7 and 8, falls back to IDLE.
        switch (activityCode.ordinal()) {
            case 1:
            case 3:
            case 4:
            case 6:
                return AvatarVideoVariant.WORKING;
            case 2:
                return AvatarVideoVariant.MAKING_SOMETHING;
            case 5:
                return AvatarVideoVariant.WAITING_FOR_SUBAGENTS;
            default:
                return AvatarVideoVariant.IDLE;
        }
    }
}
