/*
 * Matches digits with an optional slash part: "3/4" gives groups "3" and "4", "7" leaves group two
 * null.
 */
package app.messaging;

import java.util.regex.Pattern;

public abstract class CountRatioPattern {
    public static final Pattern ratioPattern = Pattern.compile("(\\d+)(?:/(\\d+))?");

}
