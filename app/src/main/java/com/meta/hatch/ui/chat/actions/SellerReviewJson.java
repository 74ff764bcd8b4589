/*
 * A review of a seller: its id, the reviewer's name and picture url, the rating and text (each null
 * when the server sends none) and its tags (empty when none). SellerReviewJsonSerializer reads and
 * writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SellerReviewJson extends DataClassSuper {
    public String reviewId;
    public String reviewerName;
    public String reviewerPicUrl;
    public Double rating;
    public String text;
    public List tags;

    /** Sets no fields; the serializer fills them in. */
    public SellerReviewJson(int i) {
        super(0);
    }
}
