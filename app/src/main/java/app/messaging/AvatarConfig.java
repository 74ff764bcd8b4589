/*
 * Holds a fixed-size list of five icon types, kept in the order given, and the single icon size,
 * SIZE_32, that goes with them.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class AvatarConfig {
    public static final List ICON_TYPES;
    public static final IconSize ICON_SIZE;

    static {
        List asList = Arrays.asList(IconType.FRIEND_GENERIC_ADD, IconType.STAR, IconType.FAMILY_CENTER, IconType.FRIENDS, IconType.FRIEND_GENERIC);
        ICON_TYPES = asList;
        ICON_SIZE = IconSize.SIZE_32;
    }
}
