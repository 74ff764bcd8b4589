/*
 * The bags of a flight row: how many carry-on and checked bags, each null when not given;
 * FlightRowBagsSerializer fills it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class FlightRowBags extends DataClassSuper {
    public Long carryOn;
    public Long checked;

    // Leaves both counts null; the serializer sets them.
    public FlightRowBags(int i) {
        super(0);
    }
}
