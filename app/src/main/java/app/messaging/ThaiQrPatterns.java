/*
 * Holds eight case-insensitive patterns, none requesting dot-matches-all, for a link host check
 * and for fixed digit sequences within a code string.
 */
package app.messaging;
import kotlin.text.RegexOption;

public abstract class ThaiQrPatterns {
    
    public static final LinkFilter crcPattern;
    public static final LinkFilter currencyPattern;
    public static final LinkFilter emvPattern;
    public static final LinkFilter linkPattern;
    public static final LinkFilter merchantInfo29Pattern;
    public static final LinkFilter merchantInfo30Pattern;
    public static final LinkFilter merchantInfo31Pattern;
    public static final LinkFilter thCountryPattern;
    
    static {
        linkPattern = AlphaMath.compile("(tmn\\.app\\.link|truemoney\\.co\\.th)", RegexOption.IGNORE_CASE);
        // Matches text starting with 0002, two digits, 0102, then 11 or 12.
        emvPattern = AlphaMath.compile("^(0002[0-9]{2}0102(11|12)).*", RegexOption.IGNORE_CASE);
        // Ends its group at 6304 and four letters or digits, with no further pattern after them.
        crcPattern = AlphaMath.compile(".*(6304[0-9A-Za-z]{4})", RegexOption.IGNORE_CASE);
        thCountryPattern = AlphaMath.compile(".*(5802TH)+.*", RegexOption.IGNORE_CASE);
        currencyPattern = AlphaMath.compile(".*(5303764)+.*", RegexOption.IGNORE_CASE);
        // The repeated group accepts one or more sub-fields: 01 or 02 with thirteen digits, 03
        // with fifteen, or 04 with two digits and then more digits.
        merchantInfo29Pattern = AlphaMath.compile(".*(29[0-9]{2}0016A000000677010111((0113[0-9]{13})|(0213[0-9]{13})|(0315[0-9]{15})|(04[0-9]{2}[0-9]+))+)+.*", RegexOption.IGNORE_CASE);
        merchantInfo30Pattern = AlphaMath.compile(".*(30[0-9]{2}0016A000000677010112011[0-9]{16}).*", RegexOption.IGNORE_CASE);
        merchantInfo31Pattern = AlphaMath.compile(".*(31[0-9]{2}0016A000000677012004[0-9]{16}).*", RegexOption.IGNORE_CASE);
    }
}
