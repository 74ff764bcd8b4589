/*
 * Maps a screen type, plus an optional state, to a theme color constant by ordinal, and throws for
 * any screen or state ordinal it does not handle.
 */
package app.messaging;

public abstract class ThemeColorResolver {
    public static final Integer resolveThemeColor(StateEnum state, ScreenType screenType) {
        Preconditions2.requireNonNullAt(screenType, 0);
        int ordinal = screenType.ordinal();
        // Screen ordinals 1 and 3 take their color from the state, while a null state or state
        // ordinal 2 or 7 falls through to the default below.
        if (ordinal == 3 || ordinal == 1) {
            if (state != null) {
                switch (state.ordinal()) {
                    case 0: return IntConstants.VALUE_2;
                    case 1: return IntConstants.VALUE_3;
                    case 2: break;
                    case 3: return IntConstants.VALUE_4;
                    case 4: return IntConstants.VALUE_5;
                    case 5: return IntConstants.VALUE_6;
                    case 6: return IntConstants.VALUE_7;
                    case 7: break;
                    default: throw CoroutineErrors.illegalState();
                }
            }
            // Example: screen ordinal 3 with state ordinal 7 gives VALUE_8, and screen ordinal 1
            // gives VALUE_2.
            return ordinal == 3 ? IntConstants.VALUE_8 : IntConstants.VALUE_2;
        }
        if (ordinal != 0) {
            if (ordinal == 2 || ordinal == 4) {
                return IntConstants.VALUE_0;
            }
            throw CoroutineErrors.illegalState();
        }
        return IntConstants.VALUE_1;
    }
}
