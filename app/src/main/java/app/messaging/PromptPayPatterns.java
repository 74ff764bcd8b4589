/*
 * Holds three case-insensitive, dot-matches-all patterns for text starting 000201 or 010211 and
 * later containing 6304 plus four characters; two of them also require p2pqrpay or paynow in
 * between.
 */
package app.messaging;
import kotlin.text.RegexOption;

public abstract class PromptPayPatterns {
    
    public static final LinkFilter genericPattern;
    public static final LinkFilter p2pqrPattern;
    public static final LinkFilter paynowPattern;
    
    static {
        p2pqrPattern = new LinkFilter("^(000201|010211).*p2pqrpay.*6304([\\da-z]){4}.*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
        paynowPattern = new LinkFilter("^(000201|010211).*paynow.*6304([\\da-z]){4}.*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
        // With IGNORE_CASE, the digit-or-letter class also accepts uppercase letters.
        genericPattern = new LinkFilter("^(000201|010211).*6304([\\da-z]){4}.*", ProtocolUtil.regexFlags(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
    }
}
