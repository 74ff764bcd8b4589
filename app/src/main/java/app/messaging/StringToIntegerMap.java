/*
 * String-to-Integer HashMap; the int constructor passes nothing on to HashMap.
 */
package app.messaging;

import java.util.HashMap;

public final class StringToIntegerMap extends HashMap<String, Integer> {
    public static final long serialVersionUID = 1L;

    public StringToIntegerMap() {
    }

    public StringToIntegerMap(int i) {
    }
}
