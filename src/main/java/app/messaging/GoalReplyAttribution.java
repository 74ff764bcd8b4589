/*
 * Serializable reply attribution made of a goal and its value, both compared in equals and
 * combined in hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttribution$Goal$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class GoalReplyAttribution extends DataClassSuper implements ReplyAttribution {
  /**
   * A single static companion, created when the class is initialized and shared by every instance.
   */
  public static final ReplyAttribution$Goal$Companion Companion = new ReplyAttribution$Goal$Companion(0);
  public String goal;
  public String goalValue;

  public GoalReplyAttribution() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof GoalReplyAttribution) {
        GoalReplyAttribution other = (GoalReplyAttribution) obj;
        // goal is checked first, and goalValue is compared only if the goals match.
        if (Preconditions2.areEqual(this.goal, other.goal) && Preconditions2.areEqual(this.goalValue, other.goalValue)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The goal hash from hashOfNullable is the seed into which IteratorUtil.hashWithSeed folds
    // goalValue, so the two fields are not combined the same way.
    return IteratorUtil.hashWithSeed(this.goalValue, CoroutineUtils.hashOfNullable(this.goal));
  }
}
