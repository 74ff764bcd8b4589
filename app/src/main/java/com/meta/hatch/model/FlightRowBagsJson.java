/*
 * The bags of a flight row: how many carry-on and checked bags, each null when not given;
 * FlightRowBagsJsonSerializer fills it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class FlightRowBagsJson extends DataClassSuper {
    public Long carryOn;
    public Long checked;

    // Leaves both counts null; the serializer sets them.
    public FlightRowBagsJson(int i) {
        super(0);
    }
}
