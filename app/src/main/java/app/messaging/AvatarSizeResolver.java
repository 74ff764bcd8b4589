/*
 * Maps a size name to an integer: "large" and "medium" each get their own value, and every other
 * string gets one shared default.
 */
package app.messaging;

public final class AvatarSizeResolver {
    public AvatarSizeResolver() {
    }

    public static final int resolveSizeRes(String str) {
        // A null name throws here; the hash only narrows the match and equals confirms it.
        int hashCode = str.hashCode();
        if (hashCode != -1078030475) {
            if (hashCode == 102742843 && str.equals("large")) {
                return 2132410412;
            }
            return 2132410405;
        } else if (str.equals("medium")) {
            return 2132410470;
        } else {
            return 2132410405;
        }
    }

    public AvatarSizeResolver(int i) {
    }
}
