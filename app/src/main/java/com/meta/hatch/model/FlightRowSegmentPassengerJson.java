/*
 * A passenger of a flight segment: the optional cabin and bags.
 * FlightRowSegmentPassengerJsonSerializer reads and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class FlightRowSegmentPassengerJson extends DataClassSuper {
    public String cabin;
    public FlightRowBagsJson bags;

    /** Sets no fields; the serializer fills them in. */
    public FlightRowSegmentPassengerJson(int i) {
        super(0);
    }
}
