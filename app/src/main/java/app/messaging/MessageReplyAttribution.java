/*
 * Serializable attribution that quotes a message: a required text plus an optional translation and
 * author, all compared and hashed.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttribution$Message$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MessageReplyAttribution extends DataClassSuper implements ReplyAttribution {
  /**
   * A single static companion, created when the class is initialized and shared by every instance.
   */
  public static final ReplyAttribution$Message$Companion Companion = new ReplyAttribution$Message$Companion(0);
  public String author;
  public String text;
  public String translation;

  /**
   * text is null-checked before any field is written; translation and author are accepted as
   * given.
   */
  public MessageReplyAttribution(String text, String translation, String author) {
    super(0);
    Preconditions2.checkNotNull(text);
    this.text = text;
    this.translation = translation;
    this.author = author;
    // store fence after the field writes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  /**
   * Leaves all three fields null and skips both the null check and the volatile write, so fields
   * must be assigned afterwards.
   */
  public MessageReplyAttribution() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof MessageReplyAttribution) {
        MessageReplyAttribution other = (MessageReplyAttribution) obj;
        if (Preconditions2.areEqual(this.text, other.text) && Preconditions2.areEqual(this.translation, other.translation) && Preconditions2.areEqual(this.author, other.author)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The text and translation hashes are added, multiplied by 31, then the author hash is added.
    // For example, 5, 7 and 2 give (5+7)*31+2 = 374.
    return MiscUtils.hashCodeOrZero(this.author) + ((CoroutineUtils.hashOfNullable(this.text) + MiscUtils.hashCodeOrZero(this.translation)) * 31);
  }
}
