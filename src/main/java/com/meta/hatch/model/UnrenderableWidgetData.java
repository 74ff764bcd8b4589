/*
 * Marks widget data that cannot be rendered. INSTANCE is the shared value, but equals treats any
 * UnrenderableWidgetData as equal and hashCode returns one constant, so a second instance still
 * matches INSTANCE in equality checks and hashed collections.
 */
package com.meta.hatch.model;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnrenderableWidgetData implements HatchWidgetData {
    public static final UnrenderableWidgetData INSTANCE = new UnrenderableWidgetData(0);
    public static final LazyValue4 serializer = ObjectFactory.create(LazyMode.PUBLICATION, 61);

    public UnrenderableWidgetData() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnrenderableWidgetData);
    }

    @Override
    public int hashCode() {
        // The constant only has to be the same for every instance, since equals makes all
        // instances equal.
        return 1476037830;
    }

    @Override
    public String toString() {
        return "UnrenderableWidgetData";
    }

    public UnrenderableWidgetData(int i) {
    }
}
