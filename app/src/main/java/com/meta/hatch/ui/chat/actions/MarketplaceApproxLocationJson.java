/*
 * Approximate location of a marketplace listing: latitude, longitude and radius in kilometres,
 * each kept as the JSON primitive it arrived as, or null when absent.
 * MarketplaceApproxLocationJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

@Serializable
public final class MarketplaceApproxLocationJson extends DataClassSuper {
    public static final MarketplaceApproxLocationJson$Companion Companion = new MarketplaceApproxLocationJson$Companion(0);
    public JsonPrimitive latitude;
    public JsonPrimitive longitude;
    public JsonPrimitive radiusKm;

    public MarketplaceApproxLocationJson() {
        super(0);
        this.latitude = null;
        this.longitude = null;
        this.radiusKm = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MarketplaceApproxLocationJson(int i) {
        super(0);
    }
}
