/*
 * Creates an empty ArrayMap for this instance and looks up the Clock registered under id 65595.
 */
package app.messaging;

import android.util.ArrayMap;

public final class ArrayMapHolder {
    public final ArrayMap map;
    public final Clock service;

    public ArrayMapHolder() {
        this.map = new ArrayMap<>();
        this.service = (Clock) ServiceLocator6.lookup(65595);
    }
}
