/*
 * Holds immutable audience settings: a visibility string, an optional label, five id and tag
 * lists, an extras map and an enabled flag. The no-argument constructor gives a private default.
 * copyWith$default builds a new instance, replacing chosen fields by mask while always carrying
 * over extras and enabled. equals and hashCode cover all nine fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class AudienceSettings extends DataClassSuper {
    public final List allowedUserIds;
    public final List blockedUserIds;
    public final boolean enabled;
    public final Map extras;
    public final List groups;
    public final String label;
    public final List tags;
    public final List excludedIds;
    public final String visibility;

    public AudienceSettings() {
        // Every default instance gets its own new map, while all five lists share the
        // EmptyList.INSTANCE instance.
        this("ONLY_ME", null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, (HashMap) MapFactory2.newHashMap(), false);
    }

    public AudienceSettings(String str, String str2, List list, List list2, List list3, List list4, List list5, Map map, boolean z) {
        super(0);
        // Only the five lists are checked; visibility, label and extras are stored as given.
        BooleanUtils2.checkNotNullAll(list, list2, list3);
        Preconditions2.checkArgumentNotNull(list4);
        Preconditions2.checkParameterNotNull(list5);
        this.visibility = str;
        this.extras = map;
        this.allowedUserIds = list;
        this.blockedUserIds = list2;
        this.tags = list3;
        this.excludedIds = list4;
        this.label = str2;
        this.groups = list5;
        this.enabled = z;
    }

    // Each set bit of the mask keeps the source's value for that field instead of the given argument.
    public static AudienceSettings copyWith$default(AudienceSettings audienceSettings, String str, String str2, List list, List list2, List list3, List list4, List list5, int i) {
        // Bits are 1 visibility, 4 allowedUserIds, 8 blockedUserIds, 16 tags, 32 excludedIds, 64
        // label and 128 groups. Bit 2 has no effect, since extras and enabled always come from the
        // source. Mask 1+4+8+64+128 = 205 keeps everything except tags and excludedIds.
        String visibilityType = (i & 1) != 0 ? audienceSettings.visibility : str;
        Map extras = audienceSettings.extras;
        List allowed = (i & 4) != 0 ? audienceSettings.allowedUserIds : list;
        List excluded = (i & 8) != 0 ? audienceSettings.blockedUserIds : list2;
        List includedTags = (i & 16) != 0 ? audienceSettings.tags : list3;
        List excludedIds = (i & 32) != 0 ? audienceSettings.excludedIds : list4;
        String label = (i & 64) != 0 ? audienceSettings.label : str2;
        List groupIds = (i & 128) != 0 ? audienceSettings.groups : list5;
        boolean enabled = audienceSettings.enabled;
        // The checks run on the values chosen after masking, before the constructor runs its own.
        Preconditions2.checkNotNull(visibilityType);
        ViewHelpers2.checkNullsForAll(extras, allowed, excluded, includedTags, excludedIds);
        Preconditions2.checkParameterNotNull(groupIds);
        return new AudienceSettings(visibilityType, label, allowed, excluded, includedTags, excludedIds, groupIds, extras, enabled);
    }

    /**
     * list goes to tags and list2 to excludedIds. With mask 205, all other fields are kept from
     * the source.
     */
    public static AudienceSettings copyWithTagsAndExcludedIds(AudienceSettings audienceSettings, List list, List list2, int i) {
        return copyWith$default(audienceSettings, null, null, null, null, list, list2, null, i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudienceSettings)) {
            return false;
        }
        AudienceSettings audienceSettings = (AudienceSettings) obj;
        // Compares the same nine fields that hashCode combines, with enabled compared by value
        // last.
        if (!Preconditions2.areEqual(this.visibility, audienceSettings.visibility) || !Preconditions2.areEqual(this.extras, audienceSettings.extras) || !Preconditions2.areEqual(this.allowedUserIds, audienceSettings.allowedUserIds) || !Preconditions2.areEqual(this.blockedUserIds, audienceSettings.blockedUserIds) || !Preconditions2.areEqual(this.tags, audienceSettings.tags) || !Preconditions2.areEqual(this.excludedIds, audienceSettings.excludedIds) || !Preconditions2.areEqual(this.label, audienceSettings.label) || !Preconditions2.areEqual(this.groups, audienceSettings.groups) || this.enabled != audienceSettings.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the visibility hash and folds in extras, allowedUserIds, blockedUserIds,
        // tags and excludedIds. It then adds the label hash and multiplies by 31, and finally
        // folds in groups and enabled.
        return BooleanHashHelper.hashBoolean(this.enabled, StringFormatter3.combineHash(this.groups, (MiscUtils.hashCodeOrZero(this.label) + StringFormatter3.combineHash(this.excludedIds, StringFormatter3.combineHash(this.tags, StringFormatter3.combineHash(this.blockedUserIds, StringFormatter3.combineHash(this.allowedUserIds, StringFormatter3.combineHash(this.extras, CoroutineUtils.hashOrZero(this.visibility))))))) * 31));
    }
}
