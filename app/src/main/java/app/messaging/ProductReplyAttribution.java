/*
 * Serializable attribution describing a product by name, brand, category, url and price; all five
 * decide equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttribution$Product$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ProductReplyAttribution extends DataClassSuper implements ReplyAttribution {
  /**
   * A single static companion, created when the class is initialized and shared by every instance.
   */
  public static final ReplyAttribution$Product$Companion Companion = new ReplyAttribution$Product$Companion(0);
  public String brand;
  public String category;
  public String name;
  /**
   * A boxed Integer, so it can hold null, and it is compared through areEqual like the strings.
   */
  public Integer price;
  public String url;

  /**
   * Sets every field to null explicitly, then performs the volatile write after those assignments.
   */
  public ProductReplyAttribution() {
    super(0);
    this.name = null;
    this.brand = null;
    this.category = null;
    this.url = null;
    this.price = null;
    // store fence after the field writes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  /**
   * marker is ignored: only super(0) runs, the fields keep their default nulls, and no volatile
   * write happens.
   */
  public ProductReplyAttribution(int marker) {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ProductReplyAttribution) {
        ProductReplyAttribution other = (ProductReplyAttribution) obj;
        if (Preconditions2.areEqual(this.name, other.name) && Preconditions2.areEqual(this.brand, other.brand) && Preconditions2.areEqual(this.category, other.category) && Preconditions2.areEqual(this.url, other.url) && Preconditions2.areEqual(this.price, other.price)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field hash is added and multiplied by 31 in turn, and price is added last without a
    // multiplier. For hashes 1, 2, 3, 4 and 5 this gives ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
    // Int overflow wraps silently.
    int hashCodeOrZero = MiscUtils.hashCodeOrZero(this.name) * 31;
    int hashCodeOrZero2 = (hashCodeOrZero + MiscUtils.hashCodeOrZero(this.brand));
    int hashCodeOrZero3 = hashCodeOrZero2 * 31;
    int hashCodeOrZero4 = (hashCodeOrZero3 + MiscUtils.hashCodeOrZero(this.category));
    int hashCodeOrZero5 = hashCodeOrZero4 * 31;
    return (hashCodeOrZero5 + MiscUtils.hashCodeOrZero(this.url)) * 31 + ProviderFactory.nullableHash(this.price);
  }
}
