/*
 * The quality scores that a QualityEvaluator gives a video format: the ds, ps, bs and severity
 * scores, the selection it made and the candidates it rejected.
 */
package app.messaging;

import java.util.List;

public final class MetricsV2 {
    public double dsScore;
    public double psScore;
    public double bsScore;
    public double sevScore;
    public SelectionInfo selection;
    public List rejects;
}
