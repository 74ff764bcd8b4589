/*
 * Holds four case-insensitive patterns: two checks on the first six characters, a dot-matches-all
 * country marker check, and a check for a fixed https link followed by digits.
 */
package app.messaging;
import kotlin.text.RegexOption;

public abstract class MyQrPatterns {
    
    public static final LinkFilter alternatePattern;
    public static final LinkFilter myPattern;
    public static final LinkFilter primaryPattern;
    public static final LinkFilter tngLinkPattern;
    
    static {
        // AlphaMath.compile gets only IGNORE_CASE here, so unlike myPattern no dot-matches-all is
        // requested.
        alternatePattern = AlphaMath.compile("^(000202).*", RegexOption.IGNORE_CASE);
        primaryPattern = AlphaMath.compile("^(000201).*", RegexOption.IGNORE_CASE);
        myPattern = new LinkFilter(".*(5802MY|MY\\.).*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
        tngLinkPattern = AlphaMath.compile("^https://qr\\.tngdigital\\.com\\.my/m/\\d+", RegexOption.IGNORE_CASE);
    }
}
