/*
 * Holds two case-insensitive, dot-matches-all patterns: one for text starting 000201 that later
 * contains 6304 plus four characters, one for text containing a QRIS marker or 5802ID.
 */
package app.messaging;
import kotlin.text.RegexOption;

public abstract class QrisPaymentPatterns {
    
    public static final LinkFilter emvPattern;
    public static final LinkFilter qrisPattern;
    
    static {
        emvPattern = new LinkFilter("^(000201).*6304([\\da-z]){4}.*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
        qrisPattern = new LinkFilter(".*(ID\\.CO\\.QRIS|5802ID).*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
    }
}
