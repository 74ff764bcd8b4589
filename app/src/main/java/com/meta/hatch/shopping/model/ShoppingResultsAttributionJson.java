/*
 * Who provided a set of shopping results: the provider, a title and the url of its icon, each ""
 * when the server sends none. ShoppingResultsAttributionJsonSerializer reads and writes it.
 */
package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingResultsAttributionJson extends DataClassSuper {
    public String provider;
    public String title;
    public String iconUrl;

    /** Sets no fields; the serializer fills them in. */
    public ShoppingResultsAttributionJson(int i) {
        super(0);
    }
}
