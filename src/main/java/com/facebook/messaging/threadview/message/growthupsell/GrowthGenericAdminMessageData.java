/*
 * Parcelable value object for a generic growth admin message: title, subtitle, body and footer
 * text, lists of actions and links, a CTA label and URL, an image URL and a dismissible flag. Its
 * fields are public and mutable, and equals and hashCode both cover all ten, so changing a field
 * after the object is put in a hash-based collection breaks lookups. writeToParcel writes in a
 * fixed order (title, actions, subtitle, body, footer, links, ctaLabel, ctaUrl, dismissible,
 * imageUrl), and the reading side at CREATOR has to follow that order exactly.
 */
package com.facebook.messaging.threadview.message.growthupsell;

import app.messaging.BooleanUtils2;
import app.messaging.ArgChecks;
import app.messaging.ParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.TraceUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class GrowthGenericAdminMessageData implements Parcelable {
  public static final Parcelable.Creator CREATOR;
  public ImmutableList actions;
  public String body;
  public String ctaLabel;
  public String ctaUrl;
  public boolean dismissible;
  public String footer;
  public String imageUrl;
  public ImmutableList links;
  public String subtitle;
  public String title;

  static {
    CREATOR = new ParcelCreator2(14);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GrowthGenericAdminMessageData)) {
      return false;
    }
    GrowthGenericAdminMessageData other = (GrowthGenericAdminMessageData) obj;
    return Preconditions2.areEqual(this.title, other.title)
        && Preconditions2.areEqual(this.actions, other.actions)
        && Preconditions2.areEqual(this.subtitle, other.subtitle)
        && Preconditions2.areEqual(this.body, other.body)
        && Preconditions2.areEqual(this.footer, other.footer)
        && Preconditions2.areEqual(this.links, other.links)
        && Preconditions2.areEqual(this.ctaLabel, other.ctaLabel)
        && Preconditions2.areEqual(this.ctaUrl, other.ctaUrl)
        && this.dismissible == other.dismissible
        && Preconditions2.areEqual(this.imageUrl, other.imageUrl);
  }

  @Override
  public int hashCode() {
    // The hash is folded from the innermost call outward: title first, then actions, subtitle,
    // body, footer, links, ctaLabel, ctaUrl, dismissible and finally imageUrl. These are the same
    // ten fields that equals compares, so equal objects hash alike.
    int combineHash =
        ArgChecks.combineHash(
            this.imageUrl,
            ArgChecks.combineBoolean(
                ArgChecks.combineHash(
                    this.ctaUrl,
                    ArgChecks.combineHash(
                        this.ctaLabel,
                        ArgChecks.combineHash(
                            this.links,
                            ArgChecks.combineHash(
                                this.footer,
                                ArgChecks.combineHash(
                                    this.body,
                                    ArgChecks.combineHash(
                                        this.subtitle,
                                        ArgChecks.combineHash(
                                            this.actions, ArgChecks.hashOrZero(this.title)))))))),
                this.dismissible));
    return combineHash;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    TraceUtils.writeNullableString(parcel, this.title);
    // A null list writes only a 0 marker. A present list writes 1, then whatever
    // writeCollectionSizeAndIterate writes, then one writeItem per element. So an empty list and
    // null stay distinct on the wire.
    if (this.actions == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      Iterator iterateWriteCollectionSize =
              TraceUtils.writeCollectionSizeAndIterate(parcel, this.actions);
      while (iterateWriteCollectionSize.hasNext()) {
        BooleanUtils2.writeItem(parcel, iterateWriteCollectionSize);
      }
    }
    TraceUtils.writeNullableString(parcel, this.subtitle);
    TraceUtils.writeNullableString(parcel, this.body);
    TraceUtils.writeNullableString(parcel, this.footer);
    if (this.links == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      Iterator iterateWriteCollectionSize2 =
              TraceUtils.writeCollectionSizeAndIterate(parcel, this.links);
      while (iterateWriteCollectionSize2.hasNext()) {
        BooleanUtils2.writeItem(parcel, iterateWriteCollectionSize2);
      }
    }
    TraceUtils.writeNullableString(parcel, this.ctaLabel);
    TraceUtils.writeNullableString(parcel, this.ctaUrl);
    // The boolean travels as an int, 1 for true and 0 for false.
    parcel.writeInt(this.dismissible ? 1 : 0);
    String str = this.imageUrl;
    // imageUrl is written inline with a presence marker: 0 alone for null, or 1 followed by the
    // string.
    if (str == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(str);
    }
  }
}
