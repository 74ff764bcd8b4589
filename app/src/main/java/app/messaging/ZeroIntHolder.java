/*
 * Owns an ArrayMap constructed with 0, one registry per holder instance.
 */
package app.messaging;

import androidx.collection.ArrayMap;

public final class ZeroIntHolder {
    public final ArrayMap value = new ArrayMap(0);
}
