/*
 * A product's average rating and how many reviews it rests on, as the product detail page shows
 * them. PdpRatingSerializer reads and writes it as its two elements, value and reviewCount.
 */
package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpRating extends DataClassSuper {
    public int reviewCount;
    public double value;

    public PdpRating() {
        // Leaves both fields 0 until they are assigned.
        super(0);
    }
}
