/*
 * Sorts scanned QR text into one content type by trying rules in a fixed order: the QrTextRules
 * checks, then three link-host prefixes, then a tag-length-value payment payload, then parcel
 * tracking regexes, then a fixed four-line layout. The first rule that fits wins, and text that
 * fits none gets DetectionResult.NONE. All patterns are static and compiled once at class load, so
 * the shared INSTANCE keeps no state between calls.
 */
package app.messaging;

import kotlin.text.RegexOption;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class ParcelLinkClassifier implements TextDetector {
    /**
     * Both constructors are empty, so every instance behaves the same as this shared one.
     */
    public static final ParcelLinkClassifier INSTANCE = new ParcelLinkClassifier(0);
    public static final DetectorType category = DetectorType.QR_CODE;
    public static final LinkFilter lineLinkPattern = ResultWrapper.compile("^(http(s)?://lin\\.ee).*", RegexOption.IGNORE_CASE);
    public static final LinkFilter lineMePattern = ResultWrapper.compile("^(http(s)?://line\\.me).*", RegexOption.IGNORE_CASE);
    public static final LinkFilter lineNaverPattern = ResultWrapper.compile("^(http(s)?://line\\.naver\\.jp).*", RegexOption.IGNORE_CASE);
    /**
     * Rejects tracking hits made only of letters, such as a long all-caps word caught by the
     * three-letter prefix pattern.
     */
    public static final LinkFilter digitPattern = LayoutHelpers.newFromString("\\d");
    /**
     * Tried in list order; the first pattern whose first match holds a digit settles the tracking
     * type.
     */
    public static final List trackingPatterns = Arrays.asList(ResultWrapper.compile("\\b(th)[a-z0-9]{11,16}\\b", RegexOption.IGNORE_CASE), LayoutHelpers.newFromString("\\b([A-Z]{3})([A-Z0-9]{10,})\\b"), ResultWrapper.compile("\\b(NVTH|SHNV|NJV)[a-z0-9]{9,}\\b", RegexOption.IGNORE_CASE), ResultWrapper.compile("\\b(SPXTH)[0-9]{12,}\\b", RegexOption.IGNORE_CASE), ResultWrapper.compile("\\b([a-z]{2})([0-9]{9})(th)\\b", RegexOption.IGNORE_CASE), ResultWrapper.compile("\\b(6|8)[0-9]{11}\\b", RegexOption.IGNORE_CASE));

    public ParcelLinkClassifier() {
    }

    public ParcelLinkClassifier(int i) {
    }

    @Override
    public final DetectionResult detect(DetectionInput input) {
        QrContentType type;
        Preconditions2.checkParameter(input, 0);
        String str = input.text;
        resolved:
        {
            // All four required rules must match, plus at least one of the three alternatives.
            // This check runs first, so it outranks the link and payload checks.
            if (QrTextRules.firstRequired.matches(str) && QrTextRules.secondRequired.matches(str) && QrTextRules.thirdRequired.matches(str) && QrTextRules.fourthRequired.matches(str) && (QrTextRules.firstAlternative.matches(str) || QrTextRules.secondAlternative.matches(str) || QrTextRules.thirdAlternative.matches(str))) {
                type = QrContentType.RULE_MATCH;
            } else if (lineLinkPattern.containsMatch(str) || lineMePattern.containsMatch(str) || lineNaverPattern.containsMatch(str)) {
                type = QrContentType.LINE_LINK;
            } else {
                // Holds the parsed tag-to-value entries, and stays empty when the text is not a
                // well-formed payload.
                AbstractMap fields = CoroutineUtils.newLinkedHashMap();
                if (str.length() != 0) {
                    // Payload entries are a two-digit tag, a two-digit length and the value
                    try {
                        // Only text whose first tag is 00 is parsed. That entry's value is parsed
                        // as nested entries, then the text after it as a second run. Example:
                        // "0006000201" + "5102TH" gives inner tag 00 = "01", then tag 51 = "TH".
                        if (AnimationUtils2.parseSlice(str, 0, 2) == 0) {
                            String rest;
                            String firstBlock = rest = str.substring(4, AnimationUtils2.parseSlice(str, 2, 4) + 4);
                            LinkedHashMap firstFields = CoroutineUtils.newLinkedHashMap();
                            while (rest.length() > 0) {
                                int tag = AnimationUtils2.parseSlice(rest, 0, 2);
                                // A tag missing from QrTags.validIds ends the whole parse through
                                // the catch below.
                                if (!RuntimeHelpers.containsInt(QrTags.validIds, tag)) {
                                    throw new QrFormatException(0);
                                }
                                String value = rest.substring(4, AnimationUtils2.parseSlice(rest, 2, 4) + 4);
                                ProviderFactory.putValue(value, firstFields, tag);
                                // Skips the four header digits and the value. A declared length
                                // longer than the remaining text throws IndexOutOfBoundsException
                                // earlier, at the substring call.
                                rest = rest.substring(value.length() + 4);
                            }
                            String tail = str.substring(firstBlock.length() + 4);
                            LinkedHashMap secondFields = CoroutineUtils.newLinkedHashMap();
                            while (tail.length() > 0) {
                                int tag = AnimationUtils2.parseSlice(tail, 0, 2);
                                if (!RuntimeHelpers.containsInt(QrTags.validIds, tag)) {
                                    throw new QrFormatException(0);
                                }
                                String value = tail.substring(4, AnimationUtils2.parseSlice(tail, 2, 4) + 4);
                                ProviderFactory.putValue(value, secondFields, tag);
                                tail = tail.substring(value.length() + 4);
                            }
                            // Entries from the second run are added last, so a tag found in both
                            // runs keeps the second value.
                            fields.putAll(firstFields);
                            fields.putAll(secondFields);
                        }
                    } catch (QrFormatException | NumberFormatException | IndexOutOfBoundsException unused) {
                        // A bad tag, a non-numeric header or a short slice throws away any partial
                        // entries, so the check below sees an empty map.
                        fields.clear();
                    }
                    // A payment payload needs "000001" under key 0, "TH" under key 51, and
                    // non-empty values under keys 1 and 2. Anything else falls through to the
                    // tracking checks.
                    if (Preconditions2.areEqual(fields.get(0), "000001") && Preconditions2.areEqual(fields.get(51), "TH")) {
                        CharSequence first = (CharSequence) fields.get(1);
                        if (first != null && first.length() != 0) {
                            CharSequence second = (CharSequence) fields.get(2);
                            if (second != null && second.length() != 0) {
                                type = QrContentType.THAI_QR_PAYMENT;
                                break resolved;
                            }
                        }
                    }
                }
                for (LinkFilter pattern : (List<LinkFilter>) trackingPatterns) {
                    // Only the first match of each pattern is checked for a digit.
                    TextMatch match = LinkFilter.find(str, pattern);
                    if (match != null && digitPattern.containsMatch(match.getValue())) {
                        type = QrContentType.TRACKING_NUMBER;
                        break resolved;
                    }
                }
                // Needs exactly four newline-separated lines, with the first equal to a fixed
                // literal and the second equal to the third.
                List lines = StringUtils.split(str, new String[]{"\n"}, 0);
                if (lines.size() == 4 && Preconditions2.areEqual(lines.get(0), "|010556200022809") && Preconditions2.areEqual(lines.get(1), lines.get(2))) {
                    return new DetectionResult(null, QrContentType.KNOWN_BILLER, true);
                }
                return DetectionResult.NONE;
            }
        }
        // The first two branches and every labelled break end here, with a null first argument, so
        // the result carries only the content type.
        return new DetectionResult(null, type, true);
    }

    @Override
    public final DetectorType getType() {
        return category;
    }
}
