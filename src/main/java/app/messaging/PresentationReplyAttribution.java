/*
 * Serializable attribution for presentation content: title, subtitle, image and footer strings,
 * all compared in order and combined into one hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttribution$Presentation$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PresentationReplyAttribution extends DataClassSuper implements ReplyAttribution {
  /**
   * A single static companion, created when the class is initialized and shared by every instance.
   */
  public static final ReplyAttribution$Presentation$Companion Companion = new ReplyAttribution$Presentation$Companion(0);
  public String footer;
  public String image;
  public String subtitle;
  public String title;

  /**
   * No argument is checked, so any of the four may be null. The volatile write follows the last
   * assignment, so it comes after all four field writes.
   */
  public PresentationReplyAttribution(String title, String subtitle, String image, String footer) {
    super(0);
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
    this.footer = footer;
    // store fence after the field writes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  /**
   * Leaves every field null and performs no volatile write.
   */
  public PresentationReplyAttribution() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PresentationReplyAttribution) {
        PresentationReplyAttribution other = (PresentationReplyAttribution) obj;
        if (Preconditions2.areEqual(this.title, other.title) && Preconditions2.areEqual(this.subtitle, other.subtitle) && Preconditions2.areEqual(this.image, other.image) && Preconditions2.areEqual(this.footer, other.footer)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With hashes 1, 2, 3 and 4 for title, subtitle, image and footer: (1+2)*31 = 93, then
    // (93+3)*31 = 2976, then 2976+4 = 2980. Overflow wraps as usual for int arithmetic.
    int hashCodeOrZero = (CoroutineUtils.hashOfNullable(this.title) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31;
    int hashCodeOrZero2 = (hashCodeOrZero + MiscUtils.hashCodeOrZero(this.image)) * 31;
    return hashCodeOrZero2 + IteratorUtil.safeHash(this.footer);
  }
}
