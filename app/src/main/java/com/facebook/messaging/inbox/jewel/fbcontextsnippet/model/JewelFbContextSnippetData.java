/*
 * Immutable value object holding a snippet's texts, URLs, two flags and a timestamp, with
 * field-by-field equality and Parcelable support. The constructor passes title, subtitle,
 * category, messageText and contextText to the precondition helpers, while the image, link,
 * thumbnail and badge strings are stored unchecked and may be null. equals, hashCode and
 * writeToParcel each walk all twelve fields in the same declaration order. The reader behind
 * CREATOR has to read values back in exactly that order and with the same types.
 */
package com.facebook.messaging.inbox.jewel.fbcontextsnippet.model;

import app.messaging.BooleanHashHelper;
import app.messaging.BooleanHelper;
import app.messaging.BooleanUtils2;
import app.messaging.CoroutineErrors;
import app.messaging.EventMatcher;
import app.messaging.IteratorUtil;
import app.messaging.ParcelableCreators;
import app.messaging.Preconditions2;
import app.messaging.StringConcat;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class JewelFbContextSnippetData extends DataClassSuper implements Parcelable {

  /**
   * The reader must mirror writeToParcel: eight strings with isUnread as an int after the sixth,
   * then a long and a final int.
   */
  public static final Parcelable.Creator CREATOR = new ParcelableCreators(11);

  public final String title;

  public final String subtitle;

  public final String category;

  public final String imageUrl;

  public final String linkUrl;

  public final String thumbnailUrl;

  public final boolean isUnread;

  public final String badgeText;

  public final String messageText;

  public final String contextText;

  public final long timestamp;

  public final boolean isEnabled;

  /**
   * Parameter order differs from field order: both booleans come last, after timestamp, while
   * isUnread sits between thumbnailUrl and badgeText in equals, hashCode and the parcel, so
   * positional call sites must follow this signature, not the fields.
   */
  public JewelFbContextSnippetData(String title, String subtitle, String category, String imageUrl, String linkUrl, String thumbnailUrl, String badgeText, String messageText, String contextText, long timestamp, boolean isUnread, boolean isEnabled) {
    super(0);
    BooleanUtils2.checkNotNulls(title, subtitle, category);
    Preconditions2.requireNonNull(messageText);
    Preconditions2.checkNotNull(contextText);
    this.title = title;
    this.subtitle = subtitle;
    this.category = category;
    this.imageUrl = imageUrl;
    this.linkUrl = linkUrl;
    this.thumbnailUrl = thumbnailUrl;
    this.isUnread = isUnread;
    this.badgeText = badgeText;
    this.messageText = messageText;
    this.contextText = contextText;
    this.timestamp = timestamp;
    this.isEnabled = isEnabled;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof JewelFbContextSnippetData)) {
      return false;
    }
    JewelFbContextSnippetData that = (JewelFbContextSnippetData) other;
    // Strings go through the null-tolerant equality helper; the booleans and the timestamp are
    // compared directly.
    if (!Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.subtitle, that.subtitle) || !Preconditions2.areEqual(this.category, that.category) || !Preconditions2.areEqual(this.imageUrl, that.imageUrl) || !Preconditions2.areEqual(this.linkUrl, that.linkUrl) || !Preconditions2.areEqual(this.thumbnailUrl, that.thumbnailUrl) || this.isUnread != that.isUnread || !Preconditions2.areEqual(this.badgeText, that.badgeText) || !Preconditions2.areEqual(this.messageText, that.messageText) || !Preconditions2.areEqual(this.contextText, that.contextText) || this.timestamp != that.timestamp || this.isEnabled != that.isEnabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same twelve fields as equals, in the same order, so equal objects get equal
    // hashes; adding a field to equals means extending this chain as well.
    int result = CoroutineErrors.hashCodeOrZero(this.title);
    int subtitleHash = StringConcat.hashWithSeed(this.subtitle, result);
    // Two explicit 31 multipliers sit between the image, link and thumbnail terms; the trailing 31
    // prepares the value for the boolean step on the next line.
    int thumbnailHash = (((StringConcat.hashWithSeed(this.category, subtitleHash) + BooleanHelper.hashCodeOrZero(this.imageUrl)) * 31 + BooleanHelper.hashCodeOrZero(this.linkUrl)) * 31 + BooleanHelper.hashCodeOrZero(this.thumbnailUrl)) * 31;
    int badgeHash = (BooleanHashHelper.hashBoolean(this.isUnread, thumbnailHash) + IteratorUtil.safeHash(this.badgeText)) * 31;
    int messageHash = StringConcat.hashWithSeed(this.messageText, badgeHash);
    int contextHash = StringConcat.hashWithSeed(this.contextText, messageHash);
    int timestampHash = EventMatcher.combineLongHash(this.timestamp, contextHash);
    return BooleanHashHelper.hashBooleanWithSeed(this.isEnabled, timestampHash);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkParcelNotNull(parcel);
    parcel.writeString(this.title);
    parcel.writeString(this.subtitle);
    parcel.writeString(this.category);
    parcel.writeString(this.imageUrl);
    parcel.writeString(this.linkUrl);
    parcel.writeString(this.thumbnailUrl);
    // Booleans are written as int 1 or 0, since the reader expects an int in this slot rather than
    // a boolean.
    parcel.writeInt(this.isUnread ? 1 : 0);
    parcel.writeString(this.badgeText);
    parcel.writeString(this.messageText);
    parcel.writeString(this.contextText);
    // Written as a long; reading it back with a narrower type would shift every later value in the
    // parcel.
    parcel.writeLong(this.timestamp);
    parcel.writeInt(this.isEnabled ? 1 : 0);
  }
}
