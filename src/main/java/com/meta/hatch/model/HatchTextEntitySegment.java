/*
 * Holds a text string and a ShoppingResultProduct as a serializable value whose equals and
 * hashCode cover exactly those two fields. The static Companion supplies the serializer.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.BooleanHelper;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchTextEntitySegment extends DataClassSuper {
  public static final HatchTextEntitySegment$Companion Companion;
  public String text;
  public ShoppingResultProduct product;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HatchTextEntitySegment)) {
      return false;
    } else {
      HatchTextEntitySegment segment = (HatchTextEntitySegment) other;
      if (Preconditions2.areEqual(this.text, segment.text)
          && Preconditions2.areEqual(this.product, segment.product)) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    // A two-field fold: with a text hash of 2 and a product hash of 5 the result is 2*31+5 = 67.
    return BooleanHelper.hashCodeOrZero(this.text) * 31
        + CoroutineUtils.nullableHash(this.product);
  }

  static {
    Companion = new HatchTextEntitySegment$Companion(0);
  }

  /**
   * Sets both fields to null explicitly, while the int constructor leaves them at their Java
   * defaults, which are also null.
   */
  public HatchTextEntitySegment() {
    super(0);
    this.text = null;
    this.product = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public HatchTextEntitySegment(int i) {
    super(0);
  }
}
