/*
 * Immutable, parcelable value for one search hit: message and thread identity, sender, full text,
 * a snippet, a timestamp, a bot flag and a score. equals and hashCode cover all eight fields, so
 * instances compare by value, and PsiSearchThread writes these inline into its own parcel.
 */
package com.facebook.xapp.messaging.aibot.psi.model;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.DoubleHasher;
import app.messaging.EventMatcher;
import app.messaging.MessagingHelpers2;
import app.messaging.ModelParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PsiSearchMessage extends DataClassSuper implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ModelParcelCreator(67);
  public final String messageId;
  public final String text;
  public final String snippet;
  public final String senderName;
  public final String threadName;
  public final long timestampMs;
  public final boolean isFromBot;
  public final double score;

  /**
   * Arguments come in a different order from the fields: text and snippet follow the names, and
   * score precedes timestampMs and isFromBot, so positional calls need care.
   */
  public PsiSearchMessage(
      String messageId,
      String senderName,
      String threadName,
      String text,
      String snippet,
      double score,
      long timestampMs,
      boolean isFromBot) {
    super(0);
    // The three identity strings share one check and text and snippet get their own; score,
    // timestampMs and isFromBot are primitives and need none.
    MessagingHelpers2.requireAsymmetric(messageId, senderName, threadName);
    Preconditions2.checkTextNotNull(text);
    Preconditions2.checkStringNotNull(snippet);
    this.messageId = messageId;
    this.timestampMs = timestampMs;
    this.senderName = senderName;
    this.threadName = threadName;
    this.isFromBot = isFromBot;
    this.text = text;
    this.snippet = snippet;
    this.score = score;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof PsiSearchMessage)) {
        return false;
      }
      PsiSearchMessage message = (PsiSearchMessage) other;
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
      return Preconditions2.areEqual(this.messageId, message.messageId)
          && this.timestampMs == message.timestampMs
          && Preconditions2.areEqual(this.senderName, message.senderName)
          && Preconditions2.areEqual(this.threadName, message.threadName)
          && this.isFromBot == message.isFromBot
          && Preconditions2.areEqual(this.text, message.text)
          && Preconditions2.areEqual(this.snippet, message.snippet)
          && Double.compare(this.score, message.score) == 0;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from messageId and folds in each field in the order equals checks them, then adds the
    // score's hash; a field added to equals must also join this chain.
    return DoubleHasher.hashDouble(this.score)
        + StringFormatter3.mixStringHash(
            this.snippet,
            StringFormatter3.mixStringHash(
                this.text,
                BooleanHashHelper.mixBooleanHash(
                    this.isFromBot,
                    StringFormatter3.mixStringHash(
                        this.threadName,
                        StringFormatter3.mixStringHash(
                            this.senderName,
                            EventMatcher.mixLongHash(
                                this.timestampMs, CoroutineUtils.startHash(this.messageId)))))));
  }

  /**
   * Writes fields in this fixed order, with isFromBot as 1 or 0; CREATOR must read them back in
   * the same order, and changing one side alone misaligns every later field.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkParcelNotNull(parcel);
    parcel.writeString(this.messageId);
    parcel.writeLong(this.timestampMs);
    parcel.writeString(this.senderName);
    parcel.writeString(this.threadName);
    parcel.writeInt(this.isFromBot ? 1 : 0);
    parcel.writeString(this.text);
    parcel.writeString(this.snippet);
    parcel.writeDouble(this.score);
  }
}
