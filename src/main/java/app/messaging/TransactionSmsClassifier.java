/*
 * Decides whether a message carries an account or payment number and which bank category to
 * report. detect first scrubs the text with SmsPatterns.redact. It then drops messages that show
 * reject terms without any bank match, or that read like a finished transfer or status receipt.
 * Next it gathers digit-run candidates and removes order numbers and phones near context keywords.
 * Each remaining candidate is checked against a chain of reasons that can skip it, accept it with
 * the matched bank category, or return the fallback result. All patterns are static and built once
 * in the initializer below.
 */
package app.messaging;

import kotlin.text.RegexOption;
import kotlin.ranges.IntRange;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TransactionSmsClassifier implements TextDetector {
    public static final TransactionSmsClassifier INSTANCE = new TransactionSmsClassifier(0);
    public static final DetectorType category = DetectorType.PAYMENT_ID;
    /**
     * Digit counts that earn the fallback result as soon as context is present and no bank
     * category matched.
     */
    public static final Set shortNumberLengths = kotlin.collections.SetsKt.setOf(new Integer[]{10, 12});
    /**
     * Digit counts that earn the fallback result only when both a ContextUtil marker pattern and a
     * confirm pattern also match.
     */
    public static final Set longNumberLengths = kotlin.collections.SetsKt.setOf(new Integer[]{14, 15});
    public static final List keywordPatterns;
    public static final List prefixPatterns;
    public static final List suffixPatterns;
    public static final LinkFilter bankNamePattern;
    public static final LinkFilter walletNamePattern;
    public static final LinkFilter transferSuccessPattern;
    public static final LinkFilter refundPattern;
    public static final LinkFilter depositPattern;
    public static final LinkFilter statusPattern;
    public static final LinkFilter successPattern;
    public static final LinkFilter refundRequestPattern;
    public static final LinkFilter nonDigitPattern;
    public static final LinkFilter cardNumberPattern;
    public static final LinkFilter zeroPattern;
    public static final LinkFilter orderPattern;
    public static final LinkFilter digitsPattern;
    public static final LinkFilter longDigitsPattern;
    public static final LinkFilter thaiMobilePattern;
    public static final List contextKeywords;
    public static final List contextPatterns;
    public static final LinkFilter mobilePrefixPattern;
    public static final LinkFilter moneyPattern;
    public static final List contactKeywords;
    public static final DetectionResult defaultResult;

    static {
        // Each source pair is (category, terms); it becomes (category, one case-insensitive
        // alternation of those terms).
        List list = PaymentKeywords.transferWords;
        ArrayList list1 = ListCopier2.newListSizedLike(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Pair2 pair = CoroutineUtils.nextPair(iterator);
            ProviderFactory.addPair(pair.first, ResultWrapper.compile("(" + MessagingHelpers2.join("|", (Iterable) pair.second) + ")", RegexOption.IGNORE_CASE), list1);
        }
        keywordPatterns = list1;
        List list2 = PaymentKeywords.providerLabels;
        ArrayList list3 = ListCopier2.newListSizedLike(list2);
        Iterator iterator1 = list2.iterator();
        while (iterator1.hasNext()) {
            Pair2 pair = CoroutineUtils.nextPair(iterator1);
            Object first = pair.first;
            String joined = MessagingHelpers2.join("|", (Iterable) pair.second);
            Preconditions2.checkParameter(joined, 0);
            // A term must be followed by optional spaces or colons, then either a word boundary or
            // a Thai-block character. This lets a label run straight into Thai text.
            ProviderFactory.addPair(first, ResultWrapper.compile("\\b(" + joined + ")[\\s:]*(?:\\b|(?=[\u0e00-\u0e7f]))", RegexOption.IGNORE_CASE), list3);
        }
        prefixPatterns = list3;
        List list4 = PaymentKeywords.providerRegexes;
        ArrayList list5 = ListCopier2.newListSizedLike(list4);
        Iterator iterator2 = list4.iterator();
        while (iterator2.hasNext()) {
            Pair2 pair = CoroutineUtils.nextPair(iterator2);
            String first = (String) pair.first;
            // These source pairs hold the regex first, so the category is taken from the second
            // slot to keep the (category, pattern) order used by matchCategory.
            ProviderFactory.addPair(pair.second, ResultWrapper.compile("(" + first + ")", RegexOption.IGNORE_CASE), list5);
        }
        suffixPatterns = list5;
        RegexOption matchOption = RegexOption.IGNORE_CASE;
        // Reject terms only block a message when matchCategory finds no bank in it; see the first
        // condition in detect.
        bankNamePattern = ResultWrapper.compile("(" + ListUtils.joinToString("|", "", "", PaymentKeywords.rejectTerms) + ")", matchOption);
        walletNamePattern = ResultWrapper.compile("(" + ListUtils.joinToString("|", "", "", PaymentKeywords.extraRejectTerms) + ")", matchOption);
        transferSuccessPattern = ResultWrapper.compile("(โอนเงินสำเร็จ|Successfultransfer|Successful transfer|sucressfultransfer|Transfer Completed)", matchOption);
        refundPattern = ResultWrapper.compile("เลขอ้างอิง", matchOption);
        depositPattern = ResultWrapper.compile("ยอดเงิน", matchOption);
        statusPattern = ResultWrapper.compile("(สถานะ|status)", matchOption);
        successPattern = ResultWrapper.compile("สำเร็จ", matchOption);
        refundRequestPattern = ResultWrapper.compile("(หมายเลขอ้างอิง||เลขที่รายการ)", matchOption);
        nonDigitPattern = LayoutHelpers.newFromString("\\D");
        // Needs at least ten digits with optional dashes between them. The run must not follow =,
        // / or a digit, and must not be followed by &, =, a digit or two word characters, so
        // values inside query strings are skipped. "123-456-7890" matches, but "id=1234567890"
        // does not.
        cardNumberPattern = LayoutHelpers.newFromString("(?<![=/\\d])[0-9]([-]*\\d[-]*){9,}(?![&=\\d])(?!\\w{2,})");
        zeroPattern = LayoutHelpers.newFromString("^(0{5,}|.{4}0{3,})");
        // Matches forms such as "Order: #12345", "Order:#12345" and "QU-123", whose numbers are
        // then left out of the candidates.
        orderPattern = ResultWrapper.compile("Order:? #?\\d+|Order:#?\\d+|QU-\\d+", matchOption);
        digitsPattern = LayoutHelpers.newFromString("\\d+");
        // Undashed 14- or 15-digit runs, with the same surrounding rules as cardNumberPattern;
        // these become candidates without the dash rule that the card path applies.
        longDigitsPattern = LayoutHelpers.newFromString("(?<![=/\\d])\\d{14,15}(?![&=\\d])(?!\\w{2,})");
        thaiMobilePattern = LayoutHelpers.newFromString("\\b(0-?[6-9]([0-9]-?\\s?\\.?){8})|(95\\d{10})\\b");
        contextKeywords = Arrays.asList(Arrays.asList("true wallet", "ture wallet", "true-wallet", "truemoney", "truemoney wallet", "true money wallet", "ทรูวอลเลท", "ทรูวอเลท", "ทรูวอเลต", "ทรูวอเลท", "ทรูวอเลต", "ทรูมันนี่", "ทรูมันนี"), Arrays.asList("วอลเล็ท ไอดี", "วอลเลต", "วอลเล็ต", "วอเลต", "โอนวอลเล็ท", "วอลเล็ท"), ProviderFactory.listOf("พร้อมเพย์", "พร้อมเพล์", "PromptPay"), Arrays.asList("โทร", "สายด่วน", "เบอร์ร้าน", "ชื่อผู้ใช้", "รหัสผ่าน", "ติดตอ", "ติดต่อ", "Book now"));
        ArrayList list6 = ListCopier2.newListSizedLike(contextKeywords);
        for (Iterable iterable : (List<Iterable>) contextKeywords) {
            // For each keyword group: the keyword, up to 16 characters, a mobile number, then an
            // optional second number within 12 more characters.
            list6.add(ResultWrapper.compile("(" + ListUtils.joinToString("|", "", "", iterable) + ")[\\s\\S]{0,16}(0-?[6-9]([0-9]-?\\s?\\.?){8}|(?:95\\d{10}))(?:[\\s\\S]{0,12}(0-?[6-9]([0-9]-?\\s?\\.?){8}|(?:95\\d{10})))?", matchOption));
        }
        contextPatterns = list6;
        mobilePrefixPattern = LayoutHelpers.newFromString("^0[6-9]");
        List list7 = PaymentKeywords.contextTerms;
        ArrayList list8 = ListUtils.plus(PaymentKeywords.extraContextTerms, list7);
        moneyPattern = ResultWrapper.compile("(" + ListUtils.joinToString("|", "", "", ListUtils.plus(PaymentKeywords.moreContextTerms, list8)) + ")", matchOption);
        contactKeywords = Arrays.asList("Tel", "Phone", "โทร", "เบอร์", "Line");
        // FALLBACK category with no content type; returned when a candidate passes the digit-count
        // and context rules but no bank category matched.
        defaultResult = new DetectionResult(BankCategory.FALLBACK, null, true);
    }

    public TransactionSmsClassifier() {
    }

    public TransactionSmsClassifier(int i) {
    }

    /**
     * Tries the keyword, then prefix, then suffix lists, and returns the first pattern that
     * matches anywhere. List order sets the precedence, and null means no bank category.
     */
    public static final MatchCategory matchCategory(String str) {
        Iterator it2 = keywordPatterns.iterator();
        while (it2.hasNext()) {
            Pair2 pair = (Pair2) it2.next();
            BankCategory bankCategory = (BankCategory) pair.first;
            if (((LinkFilter) pair.second).containsMatch(str)) {
                return new MatchCategory(bankCategory);
            }
        }
        Iterator it3 = prefixPatterns.iterator();
        while (it3.hasNext()) {
            Pair2 pair = (Pair2) it3.next();
            BankCategory bankCategory = (BankCategory) pair.first;
            if (((LinkFilter) pair.second).containsMatch(str)) {
                return new MatchCategory(bankCategory);
            }
        }
        Iterator it4 = suffixPatterns.iterator();
        while (it4.hasNext()) {
            Pair2 pair = (Pair2) it4.next();
            BankCategory bankCategory = (BankCategory) pair.first;
            if (((LinkFilter) pair.second).containsMatch(str)) {
                return new MatchCategory(bankCategory);
            }
        }
        return null;
    }

    @Override
    public final DetectionResult detect(DetectionInput input) {
        Preconditions2.checkParameter(input, 0);
        String str2 = input.text;
        if (str2.length() != 0) {
            // Scrubbed first, so digits inside links, emails or meeting IDs never become
            // candidates or bank hits.
            String str3 = SmsPatterns.redact(str2);
            // Goes on only if there is a bank match or neither reject pattern matches, there is no
            // transfer-success phrase, not all of the reference, amount and status words appear,
            // and the success and reference-request patterns do not both match.
            if ((matchCategory(str3) != null || !bankNamePattern.containsMatch(str3) && !walletNamePattern.containsMatch(str3)) && !transferSuccessPattern.containsMatch(str3)
                    && (!refundPattern.containsMatch(str3) || !depositPattern.containsMatch(str3) || !statusPattern.containsMatch(str3))
                    && (!successPattern.containsMatch(str3) || !refundRequestPattern.containsMatch(str3))) {
                MatchSequence cardMatches = LinkFilter.findAll(str3, cardNumberPattern);
                LambdaDispatcher10 lambdaDispatcher10Create = LambdaDispatcher10.create(62);
                TransformedSequence cardValues = new TransformedSequence(lambdaDispatcher10Create, cardMatches);
                List cardNumbers = SequenceUtils.toList(SequenceUtils.filter(LambdaDispatcher10.create(63), cardValues));
                MatchSequence orderMatches = LinkFilter.findAll(str3, orderPattern);
                // Candidates are compared as whole strings, so an order number only excludes a
                // candidate written exactly the same way.
                Set orderNumbers = SequenceUtils.toSet(SequenceUtils.map(LambdaDispatcher10.create(64), orderMatches));
                AbstractCollection contextNumbers = CoroutineUtils.newCollection();
                Iterator it3 = contextPatterns.iterator();
                while (it3.hasNext()) {
                    for (Iterator it4 = LinkFilter.findAll(str3, (LinkFilter) it3.next()).iterator(); it4.hasNext(); ) {
                        TextMatch contextMatch = (TextMatch) it4.next();
                        // Only the first mobile number inside each context match is collected; an
                        // optional second number in the same match is not.
                        TextMatch phoneMatch = LinkFilter.find(contextMatch.getValue(), thaiMobilePattern);
                        if (phoneMatch != null) {
                            contextNumbers.add(phoneMatch.getValue());
                        }
                    }
                }
                AbstractCollection numberCandidates = CollectionFactory.newArrayList();
                for (String str6 : (List<String>) cardNumbers) {
                    // Phones found next to context keywords and order numbers are never treated as
                    // payment numbers.
                    if (!contextNumbers.contains(str6) && !orderNumbers.contains(str6)) {
                        int dashCount = 0;
                        for (int i2 = 0; i2 < str6.length(); i2++) {
                            if (str6.charAt(i2) == '-') {
                                dashCount++;
                            }
                        }
                        int length2 = MessagingHelpers2.trim(TextHelpers.replace(str6, "-", "")).length();
                        // Keeps 10 to 15 digits (but not 13) with fewer than four dashes. A 14- or
                        // 15-digit run also needs at least two dashes. "1234-5678-901234" stays
                        // (14 digits, two dashes); "12345678901234" is dropped here but still
                        // comes back through longDigitsPattern.
                        if (length2 != 13 && length2 <= 15 && length2 >= 10 && dashCount < 4 && ((length2 != 14 && length2 != 15) || dashCount > 1)) {
                            numberCandidates.add(str6);
                        }
                    }
                }
                MatchSequence longMatches = LinkFilter.findAll(str3, longDigitsPattern);
                LambdaDispatcher10 lambdaDispatcher10Create3 = LambdaDispatcher10.create(61);
                // Long undashed runs come first, so they are checked before the dashed card-style
                // candidates.
                AbstractCollection candidates = ListUtils.plus(SequenceUtils.toList(new TransformedSequence(lambdaDispatcher10Create3, longMatches)), numberCandidates);
                if (!candidates.isEmpty()) {
                    MatchCategory matchCategoryMatchCategory = matchCategory(str3);
                    // hasContext is 1 unless ContextUtil.findContext returns null; z records
                    // whether any bank category matched.
                    int hasContext = 1;
                    boolean z = CollectionFactory.isNotNull(matchCategoryMatchCategory);
                    if (ContextUtil.findContext(str3) == null) {
                        hasContext = 0;
                    }
                    Iterator candidateIterator = candidates.iterator();
                    candidateLoop:
                    while (candidateIterator.hasNext()) {
                        String next = CollectionFactory.nextString(candidateIterator);
                        Preconditions2.checkParameter(next, 1);
                        accepted:
                        {
                            String str;
                            classified:
                            {
                                // The reasons are tried in order: contact, address, international,
                                // national ID, hotline, shipping, Cyrillic. Only the first one
                                // that applies is recorded.
                                if (SmsPatterns.containsNear(str3, next, SmsPatterns.contactPattern)) {
                                    str = "CONTACT_BLOCK";
                                } else if (SmsPatterns.containsNear(str3, next, SmsPatterns.addressPattern) && SmsPatterns.fiveDigitPattern.containsMatch(str3)) {
                                    str = "ADDRESS_BLOCK";
                                } else if (SmsPatterns.isInternationalNumber(next)) {
                                    str = "INTERNATIONAL_NUMBER";
                                } else {
                                    String digits = SmsPatterns.nonDigitPattern.replace(next, "");
                                    int length4 = digits.length();
                                    if (length4 == 13) {
                                        // Thai national ID checksum over the first twelve digits
                                        ArrayList digitValues = CollectionFactory.newArrayListWithCapacity(length4);
                                        int i4 = 0;
                                        do {
                                            CollectionFactory.addInt(digitValues, digits.charAt(i4) - 48);
                                        } while (++i4 < length4);
                                        Iterator it7 = new IntRange(0, 11).iterator();
                                        int sum = 0;
                                        while (it7.hasNext()) {
                                            int index = CoroutineUtils.nextInt(it7);
                                            sum += RuntimeHelpers.getInt(digitValues, index) * (13 - index);
                                        }
                                        // Example digits 1101700230708: the weighted sum is 128,
                                        // 128 % 11 = 7, 11 - 7 = 4, and the last digit 8 is not 4,
                                        // so this is not an ID.
                                        if ((11 - sum % 11) % 10 == RuntimeHelpers.getInt(digitValues, 12)) {
                                            str = "THAI_NID";
                                            break classified;
                                        }
                                    }
                                    // The hotline, shipping and Cyrillic checks look at the whole
                                    // message, not at the candidate.
                                    if (SmsPatterns.looksLikeHotline(str3)) {
                                        str = "HOTLINE_PATTERN";
                                    } else if (SmsPatterns.shippingPattern.containsMatch(str3)) {
                                        str = "SHIPPING_LABEL";
                                    } else {
                                        if (!SmsPatterns.cyrillicPattern.containsMatch(str3)) {
                                            // With no reason found and a bank category matched,
                                            // the candidate is accepted at once by leaving the
                                            // accepted block.
                                            if (!z) {
                                                if (hasContext != 0) {
                                                    int length1 = nonDigitPattern.replace(next, "").length();
                                                    Integer integer = length1;
                                                    // Returns the fallback when the digit count is 10 or
                                                    // 12, or when it is 14 or 15 and some marker and
                                                    // some confirm pattern both match. Otherwise this
                                                    // candidate is skipped.
                                                    if (!shortNumberLengths.contains(integer) && (!longNumberLengths.contains(integer)
                                                            || !ContextUtil.markerPattern.containsMatch(str3) && !ContextUtil.altMarkerPattern.containsMatch(str3) && !ContextUtil.extraMarkerPattern.containsMatch(str3)
                                                            || !ContextUtil.confirmPattern.containsMatch(str3) && !ContextUtil.altConfirmPattern.containsMatch(str3) && !ContextUtil.extraConfirmPattern.containsMatch(str3))) {
                                                        continue;
                                                    }
                                                    return defaultResult;
                                                }
                                                // Without context and without a bank category, a
                                                // candidate with no reason is skipped.
                                                continue;
                                            }
                                            break accepted;
                                        }
                                        str = "CYRILLIC_CONTENT";
                                    }
                                }
                            }
                            // A reason without a bank category always skips the candidate.
                            if (!z) {
                                continue;
                            }
                            // With a bank category, a hotline, shipping or Cyrillic reason is
                            // still accepted. An international or national-ID reason skips the
                            // candidate, and a contact or address reason gets the extra checks
                            // below.
                            if (!"HOTLINE_PATTERN".equals(str) && !"SHIPPING_LABEL".equals(str) && !"CYRILLIC_CONTENT".equals(str)) {
                                if (!"CONTACT_BLOCK".equals(str) && !"ADDRESS_BLOCK".equals(str)) {
                                    continue;
                                }
                                String phoneDigits = nonDigitPattern.replace(next, "");
                                // Only ten-digit numbers starting 06 to 09 get the nearby-text
                                // checks; any other contact or address candidate is accepted.
                                if (phoneDigits.length() == 10 && mobilePrefixPattern.containsMatch(phoneDigits)) {
                                    int position = StringUtils.indexOf(str3, next, 0, false);
                                    if (position < 0) {
                                        continue;
                                    }
                                    // A contact keyword in the 25 characters before the number
                                    // marks it as a phone and skips it.
                                    String strSubstring = str3.substring(Math.max(0, position - 25), position);
                                    Iterator it8 = contactKeywords.iterator();
                                    while (it8.hasNext()) {
                                        if (StringUtils.contains(strSubstring, CollectionFactory.nextString(it8), true)) {
                                            continue candidateLoop;
                                        }
                                    }
                                    String strSubstring2 = str3.substring(Math.max(0, position - 60), position);
                                    // Accepted only if the 60 characters before the number hold a
                                    // money term or a bank match; at the start of the message that
                                    // window is empty, so the candidate is skipped.
                                    if (strSubstring2.length() == 0 || !moneyPattern.containsMatch(strSubstring2) && matchCategory(strSubstring2) == null) {
                                        continue;
                                    }
                                }
                            }
                        }
                        // z is true on every path that reaches here, so the category lookup cannot
                        // be null.
                        BankCategory bankCategory = matchCategoryMatchCategory.category;
                        return new DetectionResult(bankCategory, null, true);
                    }
                }
            }
        }
        // Returned for empty text, rejected messages, no candidates, or when every candidate was
        // skipped.
        return DetectionResult.NONE;
    }

    @Override
    public final DetectorType getType() {
        return category;
    }
}
