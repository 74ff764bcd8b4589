/*
 * Identifies the wallet or bank behind a decoded QR payload. The payload is checked against an
 * ordered list of seventeen rules, and the first rule with a matching pattern supplies the
 * provider. Two of those rules also supply a wallet category. When no rule matches but the payload
 * has the QR Ph layout, a generic result is built from a provider chosen by marker text. Otherwise
 * the shared EMPTY result is returned.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.text.RegexOption;

public final class QrDetector implements PaymentDetector {
    public static final QrDetector INSTANCE = new QrDetector(0);
    public static final DetectionType TYPE = DetectionType.QR_CODE;
    public static final LinkFilter EMV_PATTERN;
    public static final LinkFilter SHOPEEPAY_PATTERN;
    public static final LinkFilter SWIFT_PATTERN;
    public static final List RULES;

    public QrDetector() {
    }

    /**
     * Builds a rule with no category and a single pattern. Every rule except the three built
     * inline at indexes 0, 2 and 6 is made this way.
     */
    public static QrRule createRule(WalletProvider provider, String pattern, RegexOption option) {
        List patterns = Collections.singletonList(new LinkFilter(pattern, option));
        return new QrRule(null, provider, patterns);
    }

    @Override
    public DetectionType getDetectionType() {
        return TYPE;
    }

    @Override
    public DetectionResult analyze(DetectionInput input) {
        Preconditions2.checkNotNullInput(input);
        String payload = input.payload;
        List rules = RULES;
        Preconditions2.checkNotNullParameter(rules, 1);
        Iterator ruleIterator = rules.iterator();

        // First rule with a pattern found in the payload.
        Object match;
        nextRule:
        while (true) {
            if (!ruleIterator.hasNext()) {
                match = null;
                break;
            }

            match = ruleIterator.next();
            List patterns = ((QrRule) match).patterns;
            // A rule with no patterns can never match, so it is skipped.
            if (patterns instanceof Collection && patterns.isEmpty()) {
                continue;
            }

            Iterator patternIterator = patterns.iterator();
            // Each pattern is tried against the raw payload, with nothing stripped first, and the
            // first hit ends the search for this rule.
            do {
                if (!patternIterator.hasNext()) {
                    continue nextRule;
                }
            } while (!((LinkFilter) patternIterator.next()).matches(payload));

            // match now holds the winning rule. Because the list is ordered, a payload that hits
            // both the rule at index 12 and the one at index 13 resolves to index 12.
            break;
        }

        QrRule rule = (QrRule) match;
        if (rule != null) {
            BankCategory bankCategory = rule.bankCategory;
            WalletProvider provider = rule.provider;
            // The category is non-null only for the rules at indexes 2 and 6. It is null
            // everywhere else.
            return new DetectionResult(bankCategory, provider, true);
        }

        // QR Ph payloads without a known provider name.
        if (EMV_PATTERN.matches(payload)) {
            // The provider falls back in order: the first marker pattern, then the second, then
            // OTHER_BANK. No category is attached.
            WalletProvider provider = SHOPEEPAY_PATTERN.matches(payload) ? WalletProvider.SHOPEEPAY : SWIFT_PATTERN.matches(payload) ? WalletProvider.SWIFT : WalletProvider.OTHER_BANK;
            return new DetectionResult(null, provider, true);
        }

        return DetectionResult.EMPTY;
    }

    static {
        // Index order is the match priority that analyze uses, and all seventeen slots are filled
        // below.
        QrRule[] rules = new QrRule[17];
        RegexOption option = RegexOption.IGNORE_CASE;
        EMV_PATTERN = AlphaMath.compile("^0002010.*ph\\.ppmi\\.p2m.*ph\\.ppmi\\.qrph.*", option);
        SHOPEEPAY_PATTERN = AlphaMath.compile("shopeepay", option);
        SWIFT_PATTERN = AlphaMath.compile("swift", option);
        WalletProvider bdo = WalletProvider.BDO;
        // Several rules put a word-bounded name and a second token in one alternation, so either
        // token alone is enough. Every pattern here ignores case.
        List bdoPatterns = Collections.singletonList(AlphaMath.compile("(\\bBDO\\b|BNORPH)", option));
        rules[0] = new QrRule(null, bdo, bdoPatterns);
        rules[1] = createRule(WalletProvider.BPI, "(\\bBPI\\b|BOPIPH)", option);
        WalletProvider gcashProvider = WalletProvider.GCASH;
        List gcashPatterns = Collections.singletonList(AlphaMath.compile("(\\bGCASH\\b|GXCHPH|GCSHWPV)", option));
        BankCategory gcash = BankCategory.GCASH;
        rules[2] = new QrRule(gcash, gcashProvider, gcashPatterns);
        WalletProvider otherBank = WalletProvider.OTHER_BANK;
        // OTHER_BANK is shared by the rules at indexes 3, 5, 7 and 10, so the result does not say
        // which of them matched.
        rules[3] = createRule(otherBank, "GOTYPH", option);
        rules[4] = createRule(WalletProvider.INSTAPAY, "instapay", option);
        rules[5] = createRule(otherBank, "(landbank|TLBPPH)", option);
        WalletProvider paymaya = WalletProvider.PAYMAYA;
        List paymayaPatterns = Collections.singletonList(AlphaMath.compile("(paymaya|PAPHPHM)", option));
        BankCategory maya = BankCategory.MAYA;
        rules[6] = new QrRule(maya, paymaya, paymayaPatterns);
        rules[7] = createRule(otherBank, "(palawan|PPSFPH)", option);
        rules[8] = createRule(WalletProvider.LAZADA, "lazada", option);
        rules[9] = createRule(WalletProvider.COINS, "coins", option);
        rules[10] = createRule(otherBank, "(unionbank|UBPHPH)", option);
        // Only some patterns use word boundaries. The others also match inside a longer word.
        rules[11] = createRule(WalletProvider.BEEP, "\\bbeep\\b", option);
        rules[12] = createRule(WalletProvider.GRAB, "grab", option);
        rules[13] = createRule(WalletProvider.PAYPAL, "\\bpaypal\\b", option);
        rules[14] = createRule(WalletProvider.PAYMONGO, "paymongo", option);
        rules[15] = createRule(WalletProvider.SMARTMONEY, "smartmoney", option);
        rules[16] = createRule(WalletProvider.SHOPEEPAY, "(shopeepay|PH\\.COM\\.AIRPAY)", option);
        RULES = Arrays.asList(rules);
    }

    public QrDetector(int i) {
    }
}
