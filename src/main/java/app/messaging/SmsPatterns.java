/*
 * Shared regexes and text checks that the transaction classifier uses to scrub noise and to rule
 * out number candidates. redact removes identifiers, emails and links before any digits are read.
 * The other helpers test either a whole message or the text around one candidate. All patterns are
 * built once in the static initializer, and the keyword patterns read PaymentKeywords lists at
 * that point.
 */
package app.messaging;

import kotlin.text.RegexOption;
import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SmsPatterns {
    public static final LinkFilter idPattern;
    public static final LinkFilter meetingIdPattern;
    public static final LinkFilter zoomIdPattern;
    public static final LinkFilter emailPattern;
    public static final LinkFilter urlPattern;
    public static final List scrubPatterns;
    public static final LinkFilter nonDigitPattern;
    public static final LinkFilter countryCodePattern;
    public static final LinkFilter fiveDigitPattern;
    public static final LinkFilter cyrillicPattern;
    public static final LinkFilter mobilePattern;
    public static final LinkFilter contactPattern;
    public static final LinkFilter addressPattern;
    public static final LinkFilter shippingPattern;

    static {
        RegexOption matchOption = RegexOption.IGNORE_CASE;
        idPattern = ResultWrapper.compile("id\\d{10,}", matchOption);
        meetingIdPattern = ResultWrapper.compile("Meeting\\s*ID\\s*:?\\s*\\d+", matchOption);
        zoomIdPattern = ResultWrapper.compile("Zoom\\s*ID\\s*:?\\s*\\d+", matchOption);
        emailPattern = LayoutHelpers.newFromString("[\\w.+\\-]+@[\\w\\-]+\\.[\\w.\\-]+");
        urlPattern = ResultWrapper.compile("https?://\\S+", matchOption);
        // Each pattern runs on the output of the one before it, so the order matters only where
        // matches overlap.
        scrubPatterns = Arrays.asList(idPattern, meetingIdPattern, zoomIdPattern, emailPattern, urlPattern);
        nonDigitPattern = LayoutHelpers.newFromString("\\D");
        countryCodePattern = LayoutHelpers.newFromString("^(91|89|86|82|81|44)");
        fiveDigitPattern = LayoutHelpers.newFromString("\\b\\d{5}\\b");
        cyrillicPattern = LayoutHelpers.newFromString("[\u0400-\u04ff]");
        // A 0, a digit from 6 to 9, then eight digits, each of which may be preceded by one space,
        // dash or dot, e.g. "081-234-5678".
        mobilePattern = LayoutHelpers.newFromString("(?:0[6-9])(?:[\\s\\-\\.]?\\d){8}");
        contactPattern = ResultWrapper.compile(CoroutineUtils.concat("(", MessagingHelpers2.join("|", PaymentKeywords.contactTerms)), matchOption);
        addressPattern = ResultWrapper.compile(CoroutineUtils.concat("(", MessagingHelpers2.join("|", ListUtils.plus(PaymentKeywords.extraAddressTerms, PaymentKeywords.addressTerms))), matchOption);
        shippingPattern = ResultWrapper.compile(CoroutineUtils.concat("(", MessagingHelpers2.join("|", PaymentKeywords.shippingTerms)), matchOption);
    }

    /**
     * Each scrubbed match becomes one space rather than nothing, so digits on both sides of a
     * removed link do not join into one longer number.
     */
    public static final String redact(String str) {
        for (LinkFilter linkFilter : (List<LinkFilter>) scrubPatterns) {
            str = linkFilter.replace(str, " ");
        }
        return str;
    }

    public static final boolean looksLikeHotline(String str) {
        // Three or more mobile-number matches count as a hotline list only when
        // ContextUtil.findContext finds no context in the message.
        if (SequenceUtils.count(LinkFilter.findAll(str, mobilePattern)) >= 3) {
            return !(ContextUtil.findContext(str) != null);
        }
        return false;
    }

    @NeverInline
    public static final boolean isInternationalNumber(String str) {
        Preconditions2.checkParameter(str, 0);
        // Example: "+44 20 7946 0000" strips to "442079460000", which has twelve digits and starts
        // with 44, so the result is true. Fewer than eleven digits always gives false.
        String digits = nonDigitPattern.replace(str, "");
        return digits.length() >= 11 && countryCodePattern.containsMatch(digits);
    }

    public static final boolean containsNear(String str, String str2, LinkFilter linkFilter) {
        // An empty needle would let the keyword match on its own, so it is turned down at once.
        if (str2.length() == 0) {
            return false;
        }
        String string = linkFilter.nativePattern.pattern();
        Preconditions2.checkNotNullValue(string);
        // Quoting keeps dashes, dots or plus signs in the candidate literal. The built pattern
        // accepts the keyword either before or after the candidate, with at most 60 characters of
        // any kind between them (newlines included), ignoring case.
        String string2 = Pattern.quote(str2);
        Preconditions2.checkNotNullValue(string2);
        return ResultWrapper.compile(string + "[\\s\\S]{0,60}" + string2 + "|" + string2 + "[\\s\\S]{0,60}" + string, RegexOption.IGNORE_CASE).containsMatch(str);
    }
}
