/*
 * Checks draw counters once per cycle and counts anomalies. Zero completed draws, or more
 * completed draws than expected, each log a message and add one to the count.
 */
package app.messaging;

public final class AnomalyDetector {

    public long drawsCompleted = 0;
    public long expectedDraws = 0;
    public volatile long anomalyCount;

    public static void checkAndReset(AnomalyDetector detector) {
        if (detector.drawsCompleted == 0) {
            Logger4.logMessage("AnomalyDetector", "Detected Anomaly - all outputs disabled");
            detector.anomalyCount += 1;
        }
        if (detector.drawsCompleted > detector.expectedDraws) {
            Logger4.logFormatted(
                    "AnomalyDetector",
                    "Detected Anomaly - didn't complete all draws to output %d > %d",
                    MontageUtils.boxArgs(detector.drawsCompleted, detector.expectedDraws)
            );
            detector.anomalyCount += 1;
        }
        // Both counters are reset whether or not an anomaly was found, so each check covers only
        // the draws since the previous call.
        detector.drawsCompleted = 0;
        detector.expectedDraws = 0;
    }

}
