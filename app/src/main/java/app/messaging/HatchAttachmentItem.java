/*
 * Immutable VoiceAction pairing a required attachment file with a caption. Equality and hash cover
 * both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.HatchAttachmentFile;

public final class HatchAttachmentItem extends DataClassSuper implements VoiceAction{
  public final HatchAttachmentFile attachment;
  public final String caption;
  
  public HatchAttachmentItem(HatchAttachmentFile attachment, String caption) {
    super(0);
    // The attachment is checked before any assignment, so a failing check leaves no object.
    // caption is stored unchecked.
    Preconditions2.checkNotNull(attachment);
    this.attachment = attachment;
    this.caption = caption;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchAttachmentItem)) {
      return false;
    }
    HatchAttachmentItem other = (HatchAttachmentItem)obj;
    return Preconditions2.areEqual(attachment, other.attachment) && Preconditions2.areEqual(caption, other.caption);
  }

  public int hashCode() {
    int h = CoroutineUtils.objectHash(attachment);
    // The caption's hash is added to the attachment's without a multiplier.
    h += MiscUtils.hashCodeOrZero(caption);
    return h;
  }
}
