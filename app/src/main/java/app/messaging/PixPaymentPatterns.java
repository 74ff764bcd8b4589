/*
 * Holds two case-insensitive, dot-matches-all patterns: one for text starting 000201 that later
 * contains 6304 plus four characters, one for text containing a pix marker or 5802BR.
 */
package app.messaging;
import kotlin.text.RegexOption;

public abstract class PixPaymentPatterns {
    
    public static final LinkFilter emvPattern;
    public static final LinkFilter pixPattern;
    
    static {
        emvPattern = new LinkFilter("^(000201).*6304([\\da-z]){4}.*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
        pixPattern = new LinkFilter(".*(br\\.gov\\.bcb\\.pix|5802BR).*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
    }
}
