/*
 * A geofence card: its trigger and radius (empty when absent) and the optional latitude,
 * longitude, accuracy and address. GeofenceCardJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class GeofenceCardJson extends DataClassSuper {
    public String trigger;
    public String radiusMeters;
    public Double latitude;
    public Double longitude;
    public Double accuracy;
    public String address;

    /** Sets no fields; the serializer fills them in. */
    public GeofenceCardJson(int i) {
        super(0);
    }
}
