/*
 * Converts between audience list entries, the AudienceType enum, and the privacy option objects
 * and sheet modes. findFriendsExceptOption picks the entry that stands for the friends-except
 * choice. toAudienceType classifies an entry by its renderer type and audience key.
 * toPrivacyOption builds an option object from an AudienceType, and fromPrivacyType maps a sheet
 * mode back to an AudienceType. All methods are static, so the shared instance carries no state.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AudienceMapper {
    /**
     * Built through the int constructor, whose argument is ignored.
     */
    public static final AudienceMapper INSTANCE = new AudienceMapper(0);

    public AudienceMapper() {
    }

    public AudienceMapper(int i) {
    }

    /**
     * Makes two passes over the list. The first looks for the exact "friends_except" key. Failing
     * that, the second returns the first custom audience entry other than "story_custom". An empty
     * list, or one with neither kind of entry, returns null. Example: [friends, story_custom, a
     * custom list] returns the custom list.
     */
    public static final ListItem4 findFriendsExceptOption(List<ListItem4> options) {
        Object next;
        Iterator<ListItem4> it = options.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if ("friends_except".equals(((ListItem4) next).audienceKey)) {
                break;
            }
        }
        ListItem4 friendsExcept = (ListItem4) next;
        if (friendsExcept != null) {
            return friendsExcept;
        }
        Iterator<ListItem4> it2 = options.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            ListItem4 listItem4 = (ListItem4) next2;
            // "story_custom" is skipped because toAudienceType maps it to CUSTOM, whereas other
            // custom audiences map to FRIENDS.
            if (listItem4.isCustomAudience() && !"story_custom".equals(listItem4.audienceKey)) {
                friendsExcept = (ListItem4) next2;
                break;
            }
        }
        return friendsExcept;
    }

    public static final PrivacyOption toPrivacyOption(AudienceType audienceType) {
        // Ordinals 1 and 4 return their own option objects at once. Ordinals 0, 2 and 3 only pick
        // a sheet mode and share the PrivacyTypeOption built at the end. Any other value throws.
        int i = MessagingHelpers2.ordinalChecked(audienceType, 0);
        SheetMode sheetMode;
        if (i == 0) {
            sheetMode = SheetMode.PUBLIC;
        } else if (i == 1) {
            CloseFriendsOption closeFriendsOption = new CloseFriendsOption();
            closeFriendsOption.type = "CLOSE_FRIENDS";
            // The volatile write after filling the fields orders those stores before the object is
            // returned and published to other threads.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return closeFriendsOption;
        } else if (i == 2) {
            sheetMode = SheetMode.FRIENDS;
        } else if (i == 3) {
            sheetMode = SheetMode.CUSTOM;
        } else if (i == 4) {
            return FriendsOption.INSTANCE;
        } else {
            throw CoroutineUtils.throwNoteMissing();
        }
        PrivacyTypeOption privacyTypeOption = new PrivacyTypeOption();
        privacyTypeOption.privacyType = sheetMode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return privacyTypeOption;
    }

    /**
     * The renderer type is checked before the key, so a close-friends renderer wins whatever its
     * key. Otherwise "everyone" gives PUBLIC and "story_custom" gives CUSTOM. "friends",
     * "friends_except" or any other custom audience give FRIENDS, and anything else, including a
     * null key, gives null.
     */
    public static final AudienceType toAudienceType(ListItem4 listItem4) {
        if ("PrivacyOptionCloseFriendsOptionRenderer".equals(listItem4.rendererType)) {
            return AudienceType.CLOSE_FRIENDS;
        }
        String str = listItem4.audienceKey;
        if ("everyone".equals(str)) {
            return AudienceType.PUBLIC;
        }
        if (!"friends".equals(str)) {
            if ("story_custom".equals(str)) {
                return AudienceType.CUSTOM;
            }
            if (!"friends_except".equals(str) && !listItem4.isCustomAudience()) {
                return null;
            }
        }
        return AudienceType.FRIENDS;
    }

    /**
     * Ordinal 1 gives PUBLIC, 3 gives FRIENDS and 4 gives CUSTOM. Ordinals 0 and 2 have no
     * audience type and return null, as does a null mode, and other ordinals throw.
     */
    public static final AudienceType fromPrivacyType(SheetMode sheetMode) {
        if (sheetMode == null) {
            return null;
        }
        int ordinal = sheetMode.ordinal();
        if (ordinal != -1) {
            if (ordinal == 1) {
                return AudienceType.PUBLIC;
            }
            if (ordinal == 3) {
                return AudienceType.FRIENDS;
            }
            if (ordinal == 4) {
                return AudienceType.CUSTOM;
            }
            if (ordinal != 2 && ordinal != 0) {
                throw CoroutineUtils.throwNoteMissing();
            }
        }
        return null;
    }
}
