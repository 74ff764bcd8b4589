package app.messaging;

import androidx.collection.ArrayMap;

public final class ClassRegistryHolder {
    /**
     * A distinct ArrayMap is created for every holder instance.
     */
    public final ArrayMap value = new ArrayMap(0);
}
