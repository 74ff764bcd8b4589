/*
 * Holds a ReactionSummary, a ReactionCounter, nullable Integer counts and a nullable Long time.
 */
package app.messaging;

public final class ReactionState2 {
  public ReactionSummary second;

  public Integer total;

  public Integer selected;

  public Long time;

  public ReactionCounter first;

  public Integer count;

  public Integer max;
}
