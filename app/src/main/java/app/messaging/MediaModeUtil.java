/*
 * Maps a bitmask, a format code and a preview-encode flag to small integer modes: resolveMode
 * picks 0, 1 or 3, and resolveModeValue picks a boxed mode and unwraps it through ModeValueHelper.
 */
package app.messaging;

public abstract class MediaModeUtil {
    public static final int resolveMode(int bitmask, int format, boolean previewEncode) {
        // Any format other than 36197 gives 0. With that format, 3 needs previewEncode and a
        // bitmask of 6 or 7. For example, (7, 36197, true) gives 3 and (7, 36197, false) gives 1.
        switch ((format != 36197 ? LazyMode.ZERO : (previewEncode && bitmask != -1 && (bitmask == 6 || bitmask == 7)) ? LazyMode.THREE : LazyMode.ONE).intValue())
        {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 3;
        }
    }
    public static final int resolveModeValue(int bitmask, boolean previewEncode) {
        // FALLBACK is kept when previewEncode is false or the bitmask is not -1, 6 or 7.
        Integer mode = LazyMode.FALLBACK;
        if (previewEncode) {
            if (bitmask == -1) {
                mode = LazyMode.TWO;
            } else if (bitmask == 6) {
                mode = LazyMode.SIX;
            } else if (bitmask == 7) {
                mode = LazyMode.SEVEN;
            }
        }
        return mode.intValue();
    }
}
