/*
 * The seller shown on a product detail page: ids, name, profile picture and page, the year the
 * seller joined and the seller's rating. PdpSellerSerializer reads and writes it as its six
 * elements, sellerId, name, profilePicUrl, profileUrl, joinYear and rating, each nullable.
 */
package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpSeller extends DataClassSuper {
    public String sellerId;
    public String name;
    public String profilePicUrl;
    public String profileUrl;
    public Integer joinYear;
    public PdpRating rating;

    public PdpSeller() {
        // Leaves every field null until it is assigned.
        super(0);
    }
}
