/*
 * Reports whether any of a rule's keys scores at least the rule's threshold in the score map
 * selected by the rule's type, 0 to 3. A null map or missing key counts as no match, and any other
 * type throws. Example: threshold 0.5, keys [x, y], scores {y: 0.7} returns true.
 */
package app.messaging;

import java.util.Map;

public abstract class ThresholdChecker {
    public static final boolean hasScoreAboveThreshold(ThresholdConfig config, ThresholdRule rule) {
        Map tierScores;
        int iIntValue = rule.type.intValue();
        if (iIntValue == 0) {
            tierScores = config.scoreSources.tierZeroScores;
        } else if (iIntValue == 1) {
            tierScores = config.scoreSources.tierOneScores;
        } else if (iIntValue == 2) {
            tierScores = config.scoreSources.tierTwoScores;
        } else {
            if (iIntValue != 3) {
                throw CoroutineUtils.unreachableCase();
            }
            tierScores = config.scoreSources.tierThreeScores;
        }
        if (tierScores != null) {
            for (Object obj : rule.keys) {
                Number number = CoroutineUtils.getNumber(obj, tierScores);
                if (number != null && number.floatValue() >= rule.threshold) {
                    return true;
                }
            }
        }
        return false;
    }
}
