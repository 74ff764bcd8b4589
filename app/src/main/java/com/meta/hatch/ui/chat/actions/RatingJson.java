/*
 * A rating of a product or seller: the average value and the number of ratings behind it, 0.0 and
 * 0 when absent. RatingJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class RatingJson extends DataClassSuper {
    public double value;
    public int count;

    public RatingJson(int i) {
        super(0);
    }
}
