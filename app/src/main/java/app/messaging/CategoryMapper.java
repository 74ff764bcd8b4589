/*
 * Maps a tab code to a category: 0 and 1 give COMMUNITIES, 2 FACEBOOK_GROUPS, 4 MORE, 5 CHATS, 6
 * FACEBOOK_SHORTCUTS, and 3 or any other code OTHER.
 */
package app.messaging;

public abstract class CategoryMapper {
    public static final TabCategory mapToTabCategory(Integer num) {
        Preconditions2.checkNotNull(num);
        int intValue = num.intValue();
        if (intValue == 0 || intValue == 1) {
            return TabCategory.COMMUNITIES;
        }
        if (intValue == 2) {
            return TabCategory.FACEBOOK_GROUPS;
        }
        if (intValue == 4) {
            return TabCategory.MORE;
        }
        if (intValue == 5) {
            return TabCategory.CHATS;
        }
        if (intValue != 6) {
            return TabCategory.OTHER;
        }
        return TabCategory.FACEBOOK_SHORTCUTS;
    }
}
