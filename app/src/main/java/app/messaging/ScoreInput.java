/*
 * One scored decision that a FloatScorer rates and that is logged with its trigger, decision id,
 * source, model version and score.
 */
package app.messaging;

public class ScoreInput {
    public String trigger;
    public String decisionId;
    public String source;
    public String modelVersion;
    public double score;
}
