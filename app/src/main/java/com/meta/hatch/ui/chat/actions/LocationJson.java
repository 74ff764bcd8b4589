/*
 * Where a product is: latitude, longitude, the radius around it in km, its location text and the
 * url of a static map image, each null when the server sends none. LocationJsonSerializer reads and
 * writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class LocationJson extends DataClassSuper {
    public Double latitude;
    public Double longitude;
    public Double radiusKm;
    public String locationText;
    public String staticMapImageUrl;

    /** Sets no fields; the serializer fills them in. */
    public LocationJson(int i) {
        super(0);
    }
}
