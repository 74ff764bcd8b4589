/*
 * One line of a shopping cart: the product name, its quantity as text and its price, with an
 * optional image, line price and brand. ShoppingCartItemSerializer reads and writes it as its six
 * elements.
 */
package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartItem extends DataClassSuper {
    public String name;
    public String quantity;
    public double price;
    public String imageUrl;
    public String linePrice;
    public String brand;

    public ShoppingCartItem() {
        // Leaves every field at its default until the serializer assigns it.
        super(0);
    }
}
