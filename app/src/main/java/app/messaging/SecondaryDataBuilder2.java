package app.messaging;

import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

/** Collects the objects of a ParcelableSecondaryData, one per class; a later one of a class replaces the earlier. */
public final class SecondaryDataBuilder2 {
    private final Map<Class<?>, Object> entries = new LinkedHashMap<>();

    public final SecondaryDataBuilder2 add(Object value) {
        entries.put(value.getClass(), value);
        return this;
    }

    public final ParcelableSecondaryData build() {
        return entries.isEmpty() ? ParcelableSecondaryData.EMPTY : new ParcelableSecondaryData(ImmutableMap.copyOf(entries));
    }
}
