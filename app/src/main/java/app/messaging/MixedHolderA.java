/*
 * A long time, QualityDetails, a DurationPolicy, a QualityEvaluator, a nullable Integer and a
 * String.
 */
package app.messaging;

public final class MixedHolderA {

  public long time;
  public QualityDetails qualityDetails;
  public DurationPolicy durationPolicy;
  public QualityEvaluator evaluator;
  public Integer integer;
  public String string;
}
