/*
 * Maps a status type to an icon id, choosing between two schemes based on a config value. With
 * config 0 it picks an icon type and resolves it through the given resolver. With config 1 it
 * returns a fixed resource id per type. Any other config value, or a type ordinal outside 0 to 8,
 * throws.
 */
package app.messaging;

public abstract class IconResolver3 {
    public static final int resolveIcon(IconResolver2 iconResolver, StatusType type, Integer config) {
        // A null config throws NullPointerException when it is unboxed here.
        if (config.intValue() != 0) {
            if (config.intValue() == 1) {
                // The lookup follows the enum ordinal, so reordering StatusType changes the
                // result; for example, ordinal 2 returns 2132738061.
                switch (type.ordinal()) {
                    case 0: return 2132738063;
                    case 1: return 2132738058;
                    case 2: return 2132738061;
                    case 3: return 2132738060;
                    case 4: return 2132738057;
                    case 5: return 2132738065;
                    case 6: return 2132738062;
                    case 7: return 2132738064;
                    case 8: return 2132738059;
                    default: throw CoroutineErrors.unexpectedValue();
                }
            }
            // Reached for any config other than 0 or 1, such as 2.
            throw CoroutineErrors.unexpectedValue();
        }
        IconType iconType;
        // Uses the same ordinal order as the fixed-id table; ordinal 2 becomes BEAR, and the
        // resolver turns that into the returned id.
        switch (type.ordinal()) {
            case 0: iconType = IconType.CLOCK; break;
            case 1: iconType = IconType.FACE_HAPPY; break;
            case 2: iconType = IconType.BEAR; break;
            case 3: iconType = IconType.FORK_KNIFE; break;
            case 4: iconType = IconType.FOOTBALL; break;
            case 5: iconType = IconType.CAR; break;
            case 6: iconType = IconType.BULB; break;
            case 7: iconType = IconType.SYMBOLS; break;
            case 8: iconType = IconType.FLAG; break;
            default: throw CoroutineErrors.unexpectedValue();
        }
        return iconResolver.resolve(iconType);
    }
}
