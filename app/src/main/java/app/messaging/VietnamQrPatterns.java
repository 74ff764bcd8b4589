/*
 * Holds eight case-insensitive patterns without dot-matches-all: an anchored 000201 prefix, a 6304
 * plus four-character group, fixed digit runs found anywhere, and an anchored https payment link
 * prefix.
 */
package app.messaging;
import kotlin.text.RegexOption;

public abstract class VietnamQrPatterns {
    
    public static final LinkFilter crcPattern;
    public static final LinkFilter currencyPattern;
    public static final LinkFilter emvPattern;
    public static final LinkFilter merchantPattern0010;
    public static final LinkFilter merchantPattern0306;
    public static final LinkFilter merchantPattern1003;
    public static final LinkFilter urlPattern;
    public static final LinkFilter vnCountryPattern;
    
    static {
        emvPattern = AlphaMath.compile("^(000201).*", RegexOption.IGNORE_CASE);
        crcPattern = AlphaMath.compile(".*(6304[0-9A-Za-z]{4})", RegexOption.IGNORE_CASE);
        vnCountryPattern = AlphaMath.compile(".*(5802VN)+.*", RegexOption.IGNORE_CASE);
        currencyPattern = AlphaMath.compile(".*(5303704)+.*", RegexOption.IGNORE_CASE);
        // Each grouped run sits between .* on both sides, so it only needs to occur once somewhere
        // in the text.
        merchantPattern0010 = AlphaMath.compile(".*(0010A00000077501)+.*", RegexOption.IGNORE_CASE);
        merchantPattern1003 = AlphaMath.compile(".*(1003704)+.*", RegexOption.IGNORE_CASE);
        merchantPattern0306 = AlphaMath.compile(".*(0306908401)+.*", RegexOption.IGNORE_CASE);
        urlPattern = AlphaMath.compile("^(https://payment\\.momo\\.vn/).*", RegexOption.IGNORE_CASE);
    }
}
