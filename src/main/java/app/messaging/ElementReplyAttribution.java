/*
 * Serializable attribution for one referenced element with a type, url, text, label, hidden flag
 * and a nested presentation. All seven fields decide equality and are folded into one hash, in the
 * same order in both methods.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttribution$Element$Companion;
import com.meta.hatch.model.ReplyElementReference;

import kotlinx.serialization.Serializable;

@Serializable
public final class ElementReplyAttribution extends DataClassSuper implements ReplyAttribution {
  /**
   * A single static companion, created when the class is initialized and shared by every instance.
   */
  public static final ReplyAttribution$Element$Companion Companion = new ReplyAttribution$Element$Companion(0);
  public ReplyElementReference elementReference;
  public boolean hidden;
  public String label;
  /**
   * Holds another ReplyAttribution type, whose own equality and hash are reached through areEqual
   * and hashOfObject.
   */
  public PresentationReplyAttribution presentation;
  public String text;
  public String type;
  public String url;

  public ElementReplyAttribution() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ElementReplyAttribution) {
        ElementReplyAttribution other = (ElementReplyAttribution) obj;
        // The primitive hidden flag is compared with ==, and every other field goes through
        // areEqual.
        if (Preconditions2.areEqual(this.elementReference, other.elementReference) && Preconditions2.areEqual(this.type, other.type) && Preconditions2.areEqual(this.url, other.url) && Preconditions2.areEqual(this.text, other.text) && Preconditions2.areEqual(this.label, other.label) && this.hidden == other.hidden && Preconditions2.areEqual(this.presentation, other.presentation)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The elementReference hash seeds the type, and the url hash is added with no 31 step between
    // them. If this gives 2, and text and label hash to 3 and 4, the next lines give 2*31+3 = 65,
    // then 65*31+4 = 2019, and 2019*31 = 62589 is passed to combineBoolean.
    int hashWithSeed = MessagingHelpers2.hashWithSeed(this.type, CoroutineUtils.hashOf(this.elementReference)) + MiscUtils.hashCodeOrZero(this.url);
    int hashCodeOrZero = hashWithSeed * 31;
    int hashCodeOrZero2 = (hashCodeOrZero + MiscUtils.hashCodeOrZero(this.text));
    int hashCodeOrZero3 = hashCodeOrZero2 * 31;
    int combineBoolean = BooleanHashHelper.combineBoolean(this.hidden, (hashCodeOrZero3 + MiscUtils.hashCodeOrZero(this.label)) * 31);
    // The presentation hash is added last, after the hidden flag is mixed in.
    return combineBoolean + ProviderFactory.nullableHash(this.presentation);
  }
}
