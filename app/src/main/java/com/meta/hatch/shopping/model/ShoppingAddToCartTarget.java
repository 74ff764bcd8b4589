/*
 * The common type of ShoppingCitationTarget and ShoppingWidgetTarget.
 */
package com.meta.hatch.shopping.model;

public interface ShoppingAddToCartTarget {
}
