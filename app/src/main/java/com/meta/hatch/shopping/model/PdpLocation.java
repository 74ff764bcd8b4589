package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

/**
 * Where a product detail page's item is: a point with the radius around it, the text that names
 * the place and a static map image. PdpLocationSerializer reads and writes the fields under these
 * names; HatchBridgeKt.createPdpLocation fills them.
 */
@Serializable
public final class PdpLocation extends DataClassSuper {
    public Double latitude;
    public Double longitude;
    public Double radiusKm;
    public String locationText;
    public String staticMapImageUrl;

    public PdpLocation() {
        super(0);
    }
}
