/*
 * Holds a keys map and a values map, compared and hashed by the content of both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class MapPair extends DataClassSuper {
    public Map keys;
    public Map values;

    public MapPair() {
        super(0);
        // One empty map instance is assigned to both fields, so two freshly built pairs compare
        // equal.
        Map emptyMap = CollectionHelpers.emptyMap();
        this.keys = emptyMap;
        this.values = emptyMap;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPair)) {
            return false;
        }
        MapPair mapPair = (MapPair) obj;
        return Preconditions2.areEqual(this.keys, mapPair.keys) && Preconditions2.areEqual(this.values, mapPair.values);
    }

    public int hashCode() {
        // Seeds with hashOf(keys), then combineHash folds values in, matching the two fields
        // equals checks.
        return CoroutineUtils.combineHash(this.values, CoroutineUtils.hashOf(this.keys));
    }

    // Leaves both maps unset.
    public MapPair(int i) {
        super(0);
    }
}
