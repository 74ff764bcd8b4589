/*
 * A passenger of a flight row segment: the cabin and the bags, each null when not given;
 * FlightRowSegmentPassengerSerializer fills it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class FlightRowSegmentPassenger extends DataClassSuper {
    public String cabin;
    public FlightRowBags bags;

    // Leaves both fields null; the serializer sets them.
    public FlightRowSegmentPassenger(int i) {
        super(0);
    }
}
