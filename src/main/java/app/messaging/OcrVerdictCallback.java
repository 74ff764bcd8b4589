package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.facebook.smartcapture.ocr.OcrCaptureVerdict;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OcrVerdictCallback implements OcrCallback {
    public final OcrHolder ocrConfig;
    public final AtomicReference pendingCallback;

    public OcrVerdictCallback(OcrHolder ocrHolder, CancellableContinuation continuation) {
        this.ocrConfig = ocrHolder;
        this.pendingCallback = ResultWrapper.wrapInReference(continuation);
    }

    public static String getStringField(PatternMatch matchResult, int i) {
        return (String) matchResult.groupValues().get(i);
    }

    public static void addIfValid(
        AbstractCollection dateItems, PatternMatch matchResult, int i, int i2, int i3
    ) {
        if (DateTextParser.isValidDate(i, i2, i3)) {
            dateItems.add(matchResult.toItem());
        }
    }

    @Override
    public void cancel() {
        CancellableContinuation continuationAndSet =
            (CancellableContinuation) this.pendingCallback.getAndSet(null);
        if (continuationAndSet != null && continuationAndSet.isActive()) {
            continuationAndSet.resumeWith(null);
        }
    }

    @Override
    public void onLinesDetected(List list) {
        if (this.pendingCallback.get() == null) {
            return;
        }
        OcrHolder ocrHolder = this.ocrConfig;
        OcrThresholds thresholds = ocrHolder.owner;

        // Keep lines that contain letters or digits, fewer '<' than letters,
        // and either a non-ASCII character or enough letters
        Iterable iterable = list;
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        for (Object obj2 : iterable) {
            OcrLine ocrLine = (OcrLine) obj2;
            String str = ocrLine.text;
            int length = str.length();
            char c = '\u0000';
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            while (i < length) {
                int iCodePointAt = str.codePointAt(i);
                if (Character.isLetterOrDigit(iCodePointAt)) {
                    i2++;
                    if (iCodePointAt > 127) {
                        c = 1;
                    }
                } else if (iCodePointAt == 60) {
                    i3++;
                }
                i += Character.charCount(iCodePointAt);
            }
            if (i2 != 0
                && i3 < i2
                && (c != 0 || i2 >= thresholds.minLetters)) {
                arrayListNewArrayList.add(obj2);
            }
        }


        Iterable iterable9 = arrayListNewArrayList;
        float f = thresholds.minConfidence;

        int confidentCount = 0;
        if (!((iterable9 instanceof Collection) && ((Collection) iterable9).isEmpty())) {
            Iterator iterator8 = iterable9.iterator();
            while (iterator8.hasNext()) {
                if (((OcrLine) iterator8.next()).confidence >= f && (confidentCount = confidentCount + 1) < 0) {
                    IterationGuard.assertUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        boolean zIsAtLeast = AppointmentEventHelper.isAtLeast(confidentCount, thresholds.minConfidentLines);

        int size = arrayListNewArrayList.size();
        Iterable iterable11 = list;
        int size2 = list.size();


        Iterator maybeConfidence = iterable11.iterator();
        float topValue;
        if (!maybeConfidence.hasNext()) {
            topValue = 0.0f;
        } else {
            topValue = ((OcrLine) maybeConfidence.next()).confidence;

            while (maybeConfidence.hasNext()) {
                topValue = Math.max(
                    topValue,
                    ((OcrLine) maybeConfidence.next()).confidence
                );
            }
        }
        float primitiveCompare = Float.valueOf(topValue).floatValue();

        List minConfidence = thresholds.fieldKeys;


        LinkedHashMap countsPerKey = CoroutineErrors.newLinkedHashMap(
            ListCopier2.copyOf(minConfidence)
        );
        for (Object fieldKey : minConfidence) {
            float minConf = CoroutineErrors.toFloat(fieldKey);
            Iterable minConfidences = arrayListNewArrayList;
            int count = 0;

            if (minConfidences instanceof Collection && ((Collection) minConfidences).isEmpty()) {
                count = 0;
            } else {
                Iterator iterator13 = minConfidences.iterator();
                while (iterator13.hasNext()) {
                    if (((OcrLine) iterator13.next()).confidence >= minConf && (++count < 0)) {
                        IterationGuard.assertUnreachable();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
            CollectionFactory.putCount(fieldKey, countsPerKey, count);
        }

        AbstractCollection abstractCollectionNewCollection = CollectionFactory.newCollection();
        Iterator iterator15 = list.iterator();
        while (iterator15.hasNext()) {
            abstractCollectionNewCollection.add(Float.valueOf(
                ((OcrLine) iterator15.next()).confidence
            ));
        }
        int size3 = abstractCollectionNewCollection.size();
        OcrStats ocrStats = new OcrStats();
        ocrStats.passesTokenGate = zIsAtLeast;
        ocrStats.confidentCount = confidentCount;
        ocrStats.filteredCount = size;
        ocrStats.totalCount = size2;
        ocrStats.maxConfidence = primitiveCompare;
        ocrStats.countsPerThreshold = countsPerKey;
        ocrStats.confidenceValueCount = size3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LinkFilter linkFilter = DateTextParser.dateWithSeparatorsPattern;
        String strJoin = ListUtils.join(" ", "", "", list, StringTable6.getString(59));
        int i4 = 0;
        Preconditions2.checkPosition(strJoin, 0);
        if (strJoin.length() != 0) {
            String strToUpperRoot = ViewHelpers2.toUpperCaseRoot(strJoin);
            ArrayList arrayListNewArrayList2 = CollectionFactory.newArrayList();
            for (LinkFilter linkFilter2 : Arrays.asList(new LinkFilter[]{
                DateTextParser.dateWithSeparatorsPattern, DateTextParser.slashDatePattern
            })) {
                Iterator itMatches = UiHelpers3.iterateMatches(strToUpperRoot, linkFilter2);
                while (itMatches.hasNext()) {
                    PatternMatch matchResult = (PatternMatch) itMatches.next();
                    String string = getStringField(matchResult, 1);
                    String string2 = getStringField(matchResult, 2);
                    String group = CoroutineErrors.getGroup(matchResult.groupValues(), 3);
                    int i5 = Integer.parseInt(string);
                    int i6 = Integer.parseInt(string2);
                    int i7 = Integer.parseInt(group);
                    int iExpandTwoDigitYear = DateTextParser.expandTwoDigitYear(i7);
                    if (DateTextParser.isValidDate(i5, i6, iExpandTwoDigitYear)
                        || DateTextParser.isValidDate(i6, i5, iExpandTwoDigitYear)
                        || DateTextParser.isValidDate(i7, i6, DateTextParser.expandTwoDigitYear(i5))) {
                        arrayListNewArrayList2.add(matchResult.toItem());
                    }
                }
            }
            Iterator itMatches2 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.compactDate8Pattern);
            while (itMatches2.hasNext()) {
                PatternMatch matchResult2 = (PatternMatch) itMatches2.next();
                String strMatchedText = matchResult2.matchedText();
                if (!DateTextParser.isValidDate(
                    Integer.parseInt(CharSequenceHelpers.prefix(strMatchedText, 2)),
                    AnimationUtils2.parseSlice(strMatchedText, 2, 4),
                    Integer.parseInt(CharSequenceHelpers.suffix(strMatchedText, 4)))
                    && !DateTextParser.isValidDate(
                        AnimationUtils2.parseSlice(strMatchedText, 2, 4),
                        Integer.parseInt(CharSequenceHelpers.prefix(strMatchedText, 2)),
                        Integer.parseInt(CharSequenceHelpers.suffix(strMatchedText, 4)))) {

                    boolean validDate = DateTextParser.isValidDate(
                        Integer.parseInt(CharSequenceHelpers.suffix(strMatchedText, 2)),
                        AnimationUtils2.parseSlice(strMatchedText, 4, 6),
                        Integer.parseInt(CharSequenceHelpers.prefix(strMatchedText, 4))
                    );
                    if (!validDate) {
                        continue;
                    }
                }
                arrayListNewArrayList2.add(matchResult2.toItem());
            }
            Iterator itMatches3 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.compactDate6Pattern);
            while (itMatches3.hasNext()) {
                PatternMatch matchResult3 = (PatternMatch) itMatches3.next();
                String strMatchedText2 = matchResult3.matchedText();
                int i8 = Integer.parseInt(CharSequenceHelpers.prefix(strMatchedText2, 2));
                int i9 = AnimationUtils2.parseSlice(strMatchedText2, 2, 4);
                int i10 = Integer.parseInt(CharSequenceHelpers.suffix(strMatchedText2, 2));
                if (!DateTextParser.isValidMonthDay(i9, i10)
                    && !DateTextParser.isValidMonthDay(i9, i8)
                    && !DateTextParser.isValidMonthDay(i8, i9)) {
                    continue;
                }
                arrayListNewArrayList2.add(matchResult3.toItem());
            }
            Iterator itMatches4 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.dayMonthNamePattern);
            while (itMatches4.hasNext()) {
                PatternMatch matchResult4 = (PatternMatch) itMatches4.next();
                String string3 = getStringField(matchResult4, 1);
                Object obj3 = matchResult4.groupValues().get(2);
                String string4 = getStringField(matchResult4, 3);
                Number number =
                    CoroutineErrors.toNumber(obj3, DateTextParser.monthNames);
                if (number != null) {
                    addIfValid(
                        arrayListNewArrayList2, matchResult4, Integer.parseInt(string3),
                        number.intValue(), DateTextParser.expandTwoDigitYear(Integer.parseInt(string4))
                    );
                }
            }
            Iterator itMatches5 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.monthNameDayYearPattern);
            while (itMatches5.hasNext()) {
                PatternMatch matchResult5 = (PatternMatch) itMatches5.next();
                Object obj4 = matchResult5.groupValues().get(1);
                String string5 = getStringField(matchResult5, 2);
                String string6 = getStringField(matchResult5, 3);
                Number number2 =
                    CoroutineErrors.toNumber(obj4, DateTextParser.monthNames);
                if (number2 != null) {
                    addIfValid(
                        arrayListNewArrayList2, matchResult5, Integer.parseInt(string5),
                        number2.intValue(), DateTextParser.expandTwoDigitYear(Integer.parseInt(string6))
                    );
                }
            }
            Iterator itMatches6 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.monthYearPattern);
            while (itMatches6.hasNext()) {
                PatternMatch matchResult6 = (PatternMatch) itMatches6.next();
                Object obj5 = matchResult6.groupValues().get(1);
                String string7 = getStringField(matchResult6, 2);
                Number number3 =
                    CoroutineErrors.toNumber(obj5, DateTextParser.monthNames);
                if (number3 != null) {
                    int iIntValue = number3.intValue();
                    int iExpandTwoDigitYear2 =
                        DateTextParser.expandTwoDigitYear(Integer.parseInt(string7));
                    if (1900 <= iExpandTwoDigitYear2 && iExpandTwoDigitYear2 < 2101
                        && 1 <= iIntValue && iIntValue < 13) {
                        arrayListNewArrayList2.add(matchResult6.toItem());
                    }
                }
            }
            Iterator itMatches7 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.chineseDatePattern);
            while (itMatches7.hasNext()) {
                PatternMatch matchResult7 = (PatternMatch) itMatches7.next();
                String string8 = getStringField(matchResult7, 1);
                String string9 = getStringField(matchResult7, 2);
                String string10 = getStringField(matchResult7, 3);
                Number chineseNumber = DateTextParser.parseChineseNumber(string8);
                if (chineseNumber != null) {
                    int iIntValue2 = chineseNumber.intValue();
                    Number chineseNumber2 =
                        DateTextParser.parseChineseNumber(string9);
                    if (chineseNumber2 != null) {
                        int iIntValue3 = chineseNumber2.intValue();
                        Number chineseNumber3 =
                            DateTextParser.parseChineseNumber(string10);
                        if (chineseNumber3 != null) {
                            int iIntValue4 = chineseNumber3.intValue();
                            if (1 <= iIntValue2 && iIntValue2 < 201) {
                                addIfValid(
                                    arrayListNewArrayList2, matchResult7, iIntValue4,
                                    iIntValue3, iIntValue2 + 1911
                                );
                            }
                        }
                    }
                }
            }
            Iterator itMatches8 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.yearFirstDatePattern);
            while (itMatches8.hasNext()) {
                PatternMatch matchResult8 = (PatternMatch) itMatches8.next();
                String string11 = getStringField(matchResult8, 1);
                String string12 = getStringField(matchResult8, 2);
                String string13 = getStringField(matchResult8, 3);
                int i11 = Integer.parseInt(string11);
                if (1 <= i11 && i11 < 201) {
                    addIfValid(
                        arrayListNewArrayList2, matchResult8, Integer.parseInt(string13),
                        Integer.parseInt(string12), i11 + 1911
                    );
                }
            }
            Iterator itMatches9 =
                UiHelpers3.iterateMatches(strToUpperRoot, DateTextParser.dashedDatePattern);
            while (itMatches9.hasNext()) {
                PatternMatch matchResult9 = (PatternMatch) itMatches9.next();
                String string14 = getStringField(matchResult9, 1);
                String string15 = getStringField(matchResult9, 2);
                String string16 = getStringField(matchResult9, 3);
                int iExpandTwoDigitYear3 = DateTextParser.expandTwoDigitYear(Integer.parseInt(string14));
                addIfValid(
                    arrayListNewArrayList2, matchResult9, Integer.parseInt(string16),
                    Integer.parseInt(string15), iExpandTwoDigitYear3
                );
            }
            // Count date matches whose spans do not overlap a previously counted one
            Iterable iterableSortedWith = arrayListNewArrayList2;
            if (!arrayListNewArrayList2.isEmpty()) {
                Iterator dateRangeIterator = ListUtils.sortedWith(iterableSortedWith, new ComparatorAdapter(new Function1[]{
                    StringTable6.getString(57),
                    StringTable6.getString(58)
                }, 5)).iterator();
                int iCompareTo = -1;
                while (dateRangeIterator.hasNext()) {
                    MatchSpan span = (MatchSpan) dateRangeIterator.next();
                    if (span.first > iCompareTo) {
                        i4++;
                    } else if (span.last <= iCompareTo) {
                        continue;
                    }
                    iCompareTo = span.last;
                }
            }
        }
        boolean z = ocrHolder.holder.isEnabled;
        boolean z2 = ocrStats.passesTokenGate;
        int i12 = ocrStats.confidentCount;
        OcrCaptureVerdict ocrCaptureVerdict = new OcrCaptureVerdict();
        ocrCaptureVerdict.passesTokenGate = z2;
        ocrCaptureVerdict.confidentCount = i12;
        ocrCaptureVerdict.dateCount = i4;
        ocrCaptureVerdict.isEnabled = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        OcrResult ocrResult = new OcrResult();
        ocrResult.verdict = ocrCaptureVerdict;
        ocrResult.stats = ocrStats;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CancellableContinuation continuation = (CancellableContinuation)
            ResultWrapper.unwrap(this.pendingCallback);
        if (continuation != null && continuation.isActive()) {
            continuation.resumeWith(ocrResult);
        }
    }
}
