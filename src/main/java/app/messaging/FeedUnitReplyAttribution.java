/*
 * Serializable reply attribution for a feed unit, identified by a source id plus body, subtitle
 * and title text; all four take part in equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttribution$FeedUnit$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class FeedUnitReplyAttribution extends DataClassSuper implements ReplyAttribution {
  /**
   * A single static companion, created when the class is initialized and shared by every instance.
   */
  public static final ReplyAttribution$FeedUnit$Companion Companion = new ReplyAttribution$FeedUnit$Companion(0);
  public String body;
  public String sourceId;
  public String subtitle;
  public String title;

  public FeedUnitReplyAttribution() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof FeedUnitReplyAttribution) {
        FeedUnitReplyAttribution other = (FeedUnitReplyAttribution) obj;
        // sourceId comes first in the && chain, so a differing id settles the result without
        // comparing the text fields.
        if (Preconditions2.areEqual(this.sourceId, other.sourceId) && Preconditions2.areEqual(this.body, other.body) && Preconditions2.areEqual(this.subtitle, other.subtitle) && Preconditions2.areEqual(this.title, other.title)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is nested: sourceId is the seed, body is folded in via MessagingHelpers2, then
    // subtitle the same way, and finally title the same way. Each step's result seeds the
    // next.
    int hashOfNullable = CoroutineUtils.hashOfNullable(this.sourceId);
    return MessagingHelpers2.hashWithSeed(this.title, MessagingHelpers2.hashWithSeed(this.subtitle, MessagingHelpers2.hashWithSeed(this.body, hashOfNullable)));
  }
}
