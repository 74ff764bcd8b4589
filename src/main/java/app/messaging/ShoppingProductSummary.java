/*
 * Mutable VoiceAction value bundling a shopping result product with its id, add-to-cart target,
 * format, URL and source. equals checks all six fields in declaration order, and hashCode folds
 * the same six in that order, so a field added to one must be added to the other.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

public final class ShoppingProductSummary extends DataClassSuper implements VoiceAction{
  public ShoppingResultProduct resultProduct;
  public String productId;
  public ShoppingAddToCartTarget addToCartTarget;
  public ShoppingFormat format;
  public String productUrl;
  public ShoppingProductSource productSource;
  
  public ShoppingProductSummary() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ShoppingProductSummary)) {
      return false;
    }
    ShoppingProductSummary other = (ShoppingProductSummary)obj;
    // format is compared with ==, by reference, while every other field goes through
    // Preconditions2.areEqual.
    return Preconditions2.areEqual(resultProduct, other.resultProduct) && Preconditions2.areEqual(productId, other.productId) && Preconditions2.areEqual(addToCartTarget, other.addToCartTarget) && format == other.format && Preconditions2.areEqual(productUrl, other.productUrl) && Preconditions2.areEqual(productSource, other.productSource);
  }

  public int hashCode() {
    int h = CoroutineUtils.objectHash(resultProduct);
    // Each step adds one field's hash to the running value and multiplies by 31. productSource is
    // added last, without the multiply.
    h = (MiscUtils.hashCodeOrZero(productId) + h) * 31;
    h = (StringFormatter3.hashOrZero(addToCartTarget) + h) * 31;
    h = (StringFormatter3.hashOrZero(format) + h) * 31;
    h = (MiscUtils.hashCodeOrZero(productUrl) + h) * 31;
    h += ProviderFactory.enumHash(productSource);
    return h;
  }
}
