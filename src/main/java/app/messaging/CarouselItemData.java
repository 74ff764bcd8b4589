/*
 * Mutable carousel item that holds an image URL, a caption, a label, a tag and a link URL in
 * public fields, and exposes them through the CarouselItemSpec getters. All five fields take part
 * in both equals and hashCode, so changing any field after the item has been put into a hash-based
 * collection changes its hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CarouselItemData extends DataClassSuper implements CarouselItemSpec {

  @Override
  public String getLabel() {
    return this.label;
  }

  /**
   * Returns the shared LazyMode.DEFAULT_MAX_ITEMS constant for every instance; the value is not
   * stored per item and plays no part in equals or hashCode.
   */
  @Override
  public Integer getMaxItems() {
    return LazyMode.DEFAULT_MAX_ITEMS;
  }

  @Override
  public String getUrl() {
    return this.url;
  }

  @Override
  public String getCaption() {
    return this.caption;
  }

  @Override
  public String getImageUrl() {
    return this.imageUrl;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof CarouselItemData) {
      CarouselItemData other = (CarouselItemData) obj;
      return !(!Preconditions2.areEqual(this.imageUrl, other.imageUrl)
              || !Preconditions2.areEqual(this.caption, other.caption)
              || !Preconditions2.areEqual(this.label, other.label)
              || !Preconditions2.areEqual(this.tag, other.tag))
          && Preconditions2.areEqual(this.url, other.url);
    } else {
      return false;
    }
  }

  /**
   * Folds the five fields in the same order that equals checks them, multiplying the running value
   * by 31 before adding each field's hash; tag is included even though no getter in this class
   * returns it.
   */
  @Override
  public int hashCode() {
    int result = MiscUtils.hashCodeOrZero(this.imageUrl);
    int code = (result * 31) + MiscUtils.hashCodeOrZero(this.caption);
    code = (code * 31) + MiscUtils.hashCodeOrZero(this.label);
    code = (code * 31) + MiscUtils.hashCodeOrZero(this.tag);
    return (code * 31) + MessagingHelpers2.safeHash(this.url);
  }

  public CarouselItemData() {
    super(0);
  }

  public String imageUrl;

  public String caption;

  public String label;

  public String tag;

  public String url;
}
