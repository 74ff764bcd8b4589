/*
 * Turns message statistics into a ClassificationResult holding a ReceiptStatus, checking in
 * priority order. Fewer samples than minCount give StatusPending; otherwise any count reaching its
 * weight gives StatusSending; then a receipt score at or above its threshold gives StatusAcked, a
 * screenshot score at or above its threshold gives StatusScreenshot, and the first named key
 * scoring at least the screenshot threshold gives a StatusNamed for that key. When none match,
 * StatusUnknown is returned on its own, not wrapped in a result.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ReceiptStatusClassifier {
    public static final ClassificationResult classifyMessageStatus(ClassifierConfig config, MessageStats stats) {
        ReceiptStatus statusNamed;
        Preconditions2.checkNotNullExpressionValue(stats);
        // For example minCount 5 with a count of 3 yields pending without looking at any scores.
        if (stats.getCount() < config.minCount) {
            statusNamed = StatusPending.INSTANCE;
        } else {
            Map map = config.weights;
            float f = config.defaultWeight;
            Iterator itEntryIterator = CollectionFactory.iteratorOf(stats.counts);
            while (true) {
                if (!itEntryIterator.hasNext()) {
                    Map map2 = stats.scores;
                    Number number = CoroutineUtils.getNumber("receipt", map2);
                    // A missing score counts as 0.0.
                    float fFloatValue = number != null ? number.floatValue() : 0.0f;
                    float f2 = config.receiptThreshold;
                    if (fFloatValue >= f2) {
                        statusNamed = StatusAcked.INSTANCE;
                    } else {
                        Number number2 = CoroutineUtils.getNumber("screenshot", map2);
                        float fFloatValue2 = number2 != null ? number2.floatValue() : 0.0f;
                        float f3 = config.screenshotThreshold;
                        if (fFloatValue2 >= f3) {
                            statusNamed = StatusScreenshot.INSTANCE;
                        } else {
                            statusNamed = null;
                            Iterator it = config.namedKeys.iterator();
                            while (it.hasNext()) {
                                String nextString = CollectionFactory.nextString(it);
                                Number number3 = CoroutineUtils.getNumber(nextString, stats.scores);
                                // Named keys are compared against the screenshot threshold, not a
                                // threshold of their own.
                                if ((number3 != null ? number3.floatValue() : 0.0f) >= f3) {
                                    // A null key that reaches the threshold still stops the loop
                                    // but leaves statusNamed null, so StatusUnknown is returned.
                                    if (nextString != null) {
                                        StatusNamed named = new StatusNamed();
                                        named.key = nextString;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        statusNamed = named;
                                    }
                                    break;
                                }
                            }
                            // No named key reached the threshold: the unknown result is returned as is.
                            if (statusNamed == null) {
                                return StatusUnknown.INSTANCE;
                            }
                        }
                    }
                    break;
                } else {
                    Map.Entry entryNextEntry = CollectionFactory.nextEntry(itEntryIterator);
                    Object key = entryNextEntry.getKey();
                    float fFloatValue3 = CoroutineUtils.toFloatValue(entryNextEntry.getValue());
                    Number number4 = CoroutineUtils.getNumber(key, map);
                    // A key without its own weight uses defaultWeight. Example: weights {a: 2},
                    // default 10, counts {a: 3, b: 4} gives sending, because 3 reaches 2.
                    if (fFloatValue3 >= (number4 != null ? number4.floatValue() : f)) {
                        statusNamed = StatusSending.INSTANCE;
                        break;
                    }
                }
            }
        }
        // Every path except the unknown case ends here, wrapping the chosen status.
        StatusResult result = new StatusResult();
        result.status = statusNamed;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
