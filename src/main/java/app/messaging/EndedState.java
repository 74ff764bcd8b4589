/*
 * Records how a session ended: connectionDropped, endedByDevXAgent and shouldStartNewSession
 * flags, plus an optional reason code and details text. equals, hashCode and toString cover all
 * five fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EndedState extends DataClassSuper implements SessionState14 {
  public boolean connectionDropped;
  public boolean endedByDevXAgent;
  public String details;
  public boolean shouldStartNewSession;
  public Integer reason;

  public EndedState() {
    super(0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof EndedState)) {
        return false;
      }
      EndedState endedState = (EndedState) obj;
      if (this.connectionDropped != endedState.connectionDropped ||
          this.endedByDevXAgent != endedState.endedByDevXAgent ||
          this.shouldStartNewSession != endedState.shouldStartNewSession ||
          !Preconditions2.areEqual(this.reason, endedState.reason) ||
          !Preconditions2.areEqual(this.details, endedState.details)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The three flags fold first, then reason's hash is added and the sum is multiplied by 31
    // before details' hash is added. Both reason and details go through helpers that take nullable
    // values.
    return (BooleanHashHelper.combineBoolean(this.shouldStartNewSession,
                BooleanHashHelper.combineBoolean(this.endedByDevXAgent,
                    BooleanHashHelper.hashBoolean(this.connectionDropped))) +
            StringFormatter3.hashNullable(this.reason)) * 31 +
        MessagingHelpers2.hashNullable(this.details);
  }

  @Override
  public final String toString() {
    // The text opens with "Ended(connectionDropped=" and lists the flags and reason in that order.
    // closeToString appends details last, together with a looked-up string.
    StringBuilder builder = ProviderFactory.newBuilder("Ended(connectionDropped=", this.connectionDropped)
        .append(", endedByDevXAgent=")
        .append(this.endedByDevXAgent)
        .append(", shouldStartNewSession=")
        .append(this.shouldStartNewSession)
        .append(", reason=")
        .append(this.reason);
    return MiscUtils.appendPair(StringTable.lookupString(453), this.details, builder);
  }
}
