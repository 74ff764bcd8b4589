/*
 * Marks presentation data that cannot be rendered. INSTANCE is the shared value, but equals treats
 * any UnrenderablePresentationData as equal and hashCode returns one constant, so a second
 * instance still matches INSTANCE in equality checks and hashed collections.
 */
package com.meta.hatch.model;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnrenderablePresentationData implements HatchPresentationData {
    public static final UnrenderablePresentationData INSTANCE = new UnrenderablePresentationData(0);
    public static final LazyValue4 serializer = ObjectFactory.create(LazyMode.PUBLICATION, 60);

    public UnrenderablePresentationData() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnrenderablePresentationData);
    }

    @Override
    public int hashCode() {
        // The constant only has to be the same for every instance, since equals makes all
        // instances equal.
        return -1880986468;
    }

    @Override
    public String toString() {
        return "UnrenderablePresentationData";
    }

    public UnrenderablePresentationData(int i) {
    }
}
