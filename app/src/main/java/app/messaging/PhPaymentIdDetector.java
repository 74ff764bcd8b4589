/*
 * Flags text that names one of two wallets and also carries a local mobile number that is not tied
 * to a contact label. Numbers that follow a contact label are first stripped from the payload. The
 * wallet rules are then tried in list order, and the first rule whose keyword and number pattern
 * both match supplies the category. With no match, the shared EMPTY result is returned.
 */
package app.messaging;

import kotlin.text.RegexOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.text.RegexOption;
import redex.$StoreFenceHelper;

public final class PhPaymentIdDetector implements PaymentDetector {
    /**
     * The int constructor ignores its argument. This shared instance is the one that
     * PhPrimaryMatchers hands out.
     */
    public static final PhPaymentIdDetector INSTANCE = new PhPaymentIdDetector(0);
    public static final DetectionType TYPE = DetectionType.PAYMENT_ID;
    public static final LinkFilter PHONE_PATTERN;
    public static final LinkFilter CONTEXT_PHONE_PATTERN;
    public static final List WALLET_RULES;

    static {
        RegexOption option = RegexOption.IGNORE_CASE;
        // A number is either 63, then any run of dash, space, dot or closing-paren separators,
        // then 9 and nine digits; or 09 or O9 followed by nine digits, where each digit may carry
        // a separator. For example, 09171234567 matches as 09 plus 171234567.
        PHONE_PATTERN = AlphaMath.compile("\\b((?:63)(-?\\s?\\.?\\)?)*(9(\\d-?\\s?\\.?){9})|((09|O9)(\\d-?\\s?\\.?){9}))\\b", option);
        // A contact label, then up to twelve separator characters, then one number, then
        // optionally more separators and a second number. The whole span is what analyze removes.
        CONTEXT_PHONE_PATTERN = AlphaMath.compile("(cp|cp number|cp no|cp #|cp#|hotline|hotline #|hotline#|\u260e\ufe0f|\u260e|\ud83d\udcde)(\\s|,|\\.|:|\\n){0,12}((?:63)?(9(\\d-?\\s?\\.?){9})|((09|O9)(\\d-?\\s?\\.?){9}))(\\s|,|\\.){0,12}(((?:63)?(9(\\d-?\\s?\\.?){9})|((09|O9)(\\d-?\\s?\\.?){9})))?",
                option);
        BankCategory gcash = BankCategory.GCASH;
        List gcashKeywords = Collections.singletonList(AlphaMath.compile("gcash", option));
        List gcashPatterns = Collections.singletonList(PHONE_PATTERN);
        // Order matters here: when the text names both wallets, the rule at index 0 wins.
        WalletRule[] rules = new WalletRule[2];
        WalletRule gcashRule = new WalletRule();
        gcashRule.bankCategory = gcash;
        gcashRule.keywords = gcashKeywords;
        gcashRule.patterns = gcashPatterns;
        rules[0] = gcashRule;
        // The volatile write orders the rule's field stores before the array and list that expose
        // the rule.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        BankCategory maya = BankCategory.MAYA;
        List mayaKeywords = Collections.singletonList(AlphaMath.compile("maya", option));
        List mayaPatterns = Collections.singletonList(PHONE_PATTERN);
        WalletRule mayaRule = new WalletRule();
        mayaRule.bankCategory = maya;
        mayaRule.keywords = mayaKeywords;
        mayaRule.patterns = mayaPatterns;
        rules[1] = mayaRule;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        WALLET_RULES = Arrays.asList(rules);
    }

    public PhPaymentIdDetector() {
    }

    @Override
    public DetectionType getDetectionType() {
        return TYPE;
    }

    @Override
    public DetectionResult analyze(DetectionInput input) {
        Preconditions2.checkNotNullParameter(input, 0);
        // Phone numbers given after a contact label are removed before matching.
        String text = CONTEXT_PHONE_PATTERN.replace(input.payload, "");
        List rules = WALLET_RULES;
        Preconditions2.checkNotNullParameter(rules, 1);
        Iterator ruleIterator = rules.iterator();

        // A rule matches when one of its keywords and one of its patterns are found.
        Object match;
        nextRule:
        while (true) {
            boolean hasNext = ruleIterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }

            match = ruleIterator.next();
            WalletRule rule = (WalletRule) match;
            List keywords = rule.keywords;
            // A rule with no keywords can never match, so it is skipped.
            if (keywords instanceof Collection && keywords.isEmpty()) {
                continue;
            }

            Iterator keywordIterator = keywords.iterator();
            // Keywords are tried until one matches the stripped text. If none does, the search
            // moves on to the next rule.
            do {
                if (!keywordIterator.hasNext()) {
                    continue nextRule;
                }
            } while (!((LinkFilter) keywordIterator.next()).matches(text));

            List patterns = rule.patterns;
            // Patterns get the same treatment. The rule needs at least one pattern, and one of
            // them must match the stripped text.
            if (patterns instanceof Collection && patterns.isEmpty()) {
                continue;
            }

            Iterator patternIterator = patterns.iterator();
            do {
                if (!patternIterator.hasNext()) {
                    continue nextRule;
                }
            } while (!((LinkFilter) patternIterator.next()).matches(text));

            // Both checks passed, so match still holds this rule. When the iterator runs out,
            // match is null instead.
            break;
        }

        WalletRule matchedRule = (WalletRule) match;
        if (matchedRule != null) {
            BankCategory bankCategory = matchedRule.bankCategory;
            // A matched rule without a category falls back to EMPTY instead of reporting a match.
            if (bankCategory != null) {
                // Text gives no provider, so the provider stays null.
                return new DetectionResult(bankCategory, null, true);
            }
        }

        return DetectionResult.EMPTY;
    }

    public PhPaymentIdDetector(int i) {
    }
}
